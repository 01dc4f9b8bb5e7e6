/*
 * Lists the 13 maintenance items with their intervals in kilometres. DatabaseOperation uses each
 * constant's position plus one as its PRODUCT and RECORD ID, so reordering the constants changes
 * both the IDs and the display order.
 */
package com.example.onecar.zhangyibin.service;

/**
 * 保养项目：数据库中的名称与保养间隔（公里），按 ID 顺序
 */
public enum ProductEnum {
    机油("机油", 5000),
    机油滤芯("机油滤芯", 5000),
    空气滤芯("空气滤芯", 10000),
    空调滤芯("空调滤芯", 10000),
    汽油滤芯("汽油滤芯", 20000),
    火花塞("火花塞", 30000),
    刹车片("刹车片", 30000),
    刹车油("刹车油", 40000),
    防冻液("防冻液", 40000),
    轮胎("轮胎", 50000),
    变速箱油("变速箱油", 60000),
    正时皮带("正时皮带", 60000),
    蓄电池("蓄电池", 60000);

    private final String productEnum;

    private final int rule;

    ProductEnum(String productEnum, int rule) {
        this.productEnum = productEnum;
        this.rule = rule;
    }

    public String getProductEnum() {
        return productEnum;
    }

    public int getRule() {
        return rule;
    }
}
