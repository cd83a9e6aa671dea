/*
 * Defines the finance workflow steps as fixed two-dimensional string tables and gathers them, in
 * order, into one list. Each table has four rows. Row 0 is a group heading (a title plus a group
 * number), or an empty row. Row 1 is a title and a subtitle. Row 2 holds status codes, and row 3
 * holds status labels paired with those codes by index. The arrays are public and mutable, and the
 * list holds the same array objects, so editing one also changes what the list exposes.
 */
package com.dorlarex.mvp.model.entity.project;

import java.util.ArrayList;

public class FinanceNodeBean {


    /**
     * This table has four codes and four labels where most have three. A code and a label at the
     * same index belong together, so rows 2 and 3 must change as a pair.
     */
    public String[][] basic_credit_code = {
            {"预审资料提交", "1"},
            {"基础征信查询", "查询基础征信是否通过"},
            {"100400", "100410", "100420","100398"},
            {"待上传", "待审核", "审核通过","待签署"}
        };



    /**
     * The empty first row means this step has no heading of its own. Code that reads row 0 must
     * allow for a length of 0 here and in the other tables that start with {}.
     */
    public String[][] reconnaissance_code = {{},
            {"填报勘测数据", "填报勘测数据"},
            {"100500", "100510", "100520"},
            {"待上传", "待审核", "审核通过"}
    };

    public String[][] sell_contract_code = {{"详细资料提交及合同签署", "2"},
            {"签署合同", "客户签署购销电子合同"},
            { "100512", "100513"},
            { "待签署", "已签署"}
    };

    public String[][] design_content_code = {{},
            {"设计稿电脑端提交", "设计稿提交"},
            {"100600", "100610", "100620"},
            { "待上传", "待审核", "审核通过"}
    };

    public String[][] additional_credit_code = {{},
            {"上传补充征信材料", "基础信息及家庭收支等信息"},
            { "100700", "100740", "100750"},
            {"待上传", "待审核", "审核通过"}
    };

    public String[][] common_credit_code = {{},
            {"共还人征信查询", "风控要求该项目需添加共同还款人"},
            { "10060", "10061", "10062"},
            {"待上传", "待审核", "审核通过"}
    };



    public String[][] face_video_code = {{},
            {"上传面签视频", "录制上传视频面签内容"},
            { "100900", "100910", "100920"},
            {"待上传", "待审核", "审核通过"}
    };



    public String[][] assure_money = {
            {"保证金支付", "3"},
            {"支付保证金", "查看物料清单并支付保证金"},
            {"101001", "101000"},
            {"待支付", "已支付"}
    };



    public String[][] build_check = {{"竣工验收", "4"},
            {"上传施工照片", "拍照上传施工完成照片等待验收"},
            { "101100", "10091", "10092"},
            {"施工中", "待验收", "已竣工"}
    };



    /**
     * Has only one code and one label, so index 1 of rows 2 and 3 does not exist for this table.
     */
    public String[][] upload_contract = {{},
            {"上传并网资料", "上传发用电合同"},
            { "10100"},
            {"待上传"}
    };

    public String[][] lent_money = {
            {"放款申请", "5"},
            {"碳盈放款", "放款状态查询"},
            { "10111","10112"},
            {"待放款","已放款"}
    };



    /**
     * 创建集合保存所有标准二维数组
     */
    private ArrayList<String[][]> dataBean;

    public ArrayList<String[][]> getDataBean() {
        return dataBean;
    }

    /**
     * The tables are added in declaration order, at indexes 0 to 10 of the list that getDataBean
     * returns. Reordering these calls changes that order.
     */
    public FinanceNodeBean() {
        dataBean = new ArrayList<>();
        dataBean.add(basic_credit_code);
        dataBean.add(reconnaissance_code);
        dataBean.add(sell_contract_code);
        dataBean.add(design_content_code);
        dataBean.add(additional_credit_code);
        dataBean.add(common_credit_code);
        dataBean.add(face_video_code);
        dataBean.add(assure_money);
        dataBean.add(build_check);
        dataBean.add(upload_contract);
        dataBean.add(lent_money);
    }
}
