/*
 * A serializable holder for one person's application record: free-text fields, numeric codes and
 * dates stored as ints and longs, and two nested ContactPerson entries. Every method is a plain
 * getter or setter with no checks, so any int or long is accepted as given. Most numeric code
 * fields start at -1, so a record that has never been filled in can be told apart from one holding
 * code 0. The outer class declares no serialVersionUID while ContactPerson does, so the JVM
 * derives the outer one from the class shape, and adding or removing a field changes it.
 */
package com.dorlarex.mvp.model.entity.project;

import java.io.Serializable;

/**
 * description：创建一卡通信息
 */
public class CreateCardInfoBean implements Serializable {

    /**
     * id : 主键
     * projectId : 电站ID
     * personName : 借款人姓名
     * levelEducation : 借款人学历
     * homeProvince : 籍贯省
     * homeCity : 籍贯市
     * homeArea : 籍贯县
     * homeAreaStr : 籍贯信息
     * homeAddress : 居住地址
     * homePostcode : 居住地邮编
     * homeType : 居住类型
     * arrivalDate : 到达时间
     * carType : 车辆类型
     * cardReceive : 卡片领取情况
     * personAutograph : 持卡人签名情况
     * repaymentCard : 还款卡号
     * workUnit : 工作单位名称
     * workUnitProvince : 工作单位省
     * workUnitCity : 工作单位市
     * workUnitArea : 工作单位县
     * workUnitAreaStr : 工作单位信息
     * workUnitAddress : 工作单位地址
     * workUnitPostcode : 工作单位邮编
     * workUnitProperties : 工作单位性质
     * workUnitVocation : 行业
     * workUnitPost : 职业
     * entryDate : 入职时间
     * contactPerson : 联系人信息
     */

    private int id;
    /**
     * Stored as an int, whereas BuildCheckXBean keeps projectId as a String, so moving a value
     * between the two needs a conversion.
     */
    private int projectId;
    private String personName;
    /**
     * Starting at -1 rather than Java's default 0 lets callers check for -1 to see that no value
     * was set. The same holds for every int field below that is initialised to -1.
     */
    private int levelEducation = -1;
    private int homeProvince = -1;
    private int homeCity = -1;
    private int homeArea = -1;
    /**
     * Kept beside the three numeric home ids, but nothing here keeps them consistent. Calling
     * setHomeCity, for example, leaves homeAreaStr as it was.
     */
    private String homeAreaStr;
    private String homeAddress;
    /**
     * Kept as a String, so leading zeros survive, where an int would drop them.
     */
    private String homePostcode;
    private int homeType = -1;
    /**
     * Starts at 0, while entryDate starts at -1, so an unset check has to test a different value
     * for each of these two dates.
     */
    private long arrivalDate;
    private int carType = -1;
    private int cardReceive = -1;
    private int personAutograph = -1;
    /**
     * Kept as a String, so leading zeros and numbers too long for a long are both kept intact.
     */
    private String repaymentCard;
    private String workUnit;
    private int workUnitProvince = -1;
    private int workUnitCity = -1;
    private int workUnitArea = -1;
    /**
     * Like homeAreaStr, it is not derived from the three numeric work unit ids above.
     */
    private String workUnitAreaStr;
    private String workUnitAddress;
    private String workUnitPostcode;
    private int workUnitProperties = -1;
    private int workUnitVocation = -1;
    private int workUnitPost = -1;
    /**
     * Starts at -1, so a zero value here is a real value that was set, not the default.
     */
    private long entryDate = -1;
    /**
     * Stored alongside contactPersonFirst and contactPersonSecond, but no method fills this string
     * from those objects or the other way round.
     */
    private String contactPerson;
    /**
     * Stays null until its setter is called, since the getters create no default object. A caller
     * must create a ContactPerson and pass it in before reading its fields.
     */
    private ContactPerson contactPersonFirst;
    private ContactPerson contactPersonSecond;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getProjectId() {
        return projectId;
    }

    public void setProjectId(int projectId) {
        this.projectId = projectId;
    }

    public String getPersonName() {
        return personName;
    }

    public void setPersonName(String personName) {
        this.personName = personName;
    }

    public int getLevelEducation() {
        return levelEducation;
    }

    public void setLevelEducation(int levelEducation) {
        this.levelEducation = levelEducation;
    }

    public int getHomeProvince() {
        return homeProvince;
    }

    public void setHomeProvince(int homeProvince) {
        this.homeProvince = homeProvince;
    }

    public int getHomeCity() {
        return homeCity;
    }

    public void setHomeCity(int homeCity) {
        this.homeCity = homeCity;
    }

    public int getHomeArea() {
        return homeArea;
    }

    public void setHomeArea(int homeArea) {
        this.homeArea = homeArea;
    }

    public String getHomeAreaStr() {
        return homeAreaStr;
    }

    public void setHomeAreaStr(String homeAreaStr) {
        this.homeAreaStr = homeAreaStr;
    }

    public String getHomeAddress() {
        return homeAddress;
    }

    public void setHomeAddress(String homeAddress) {
        this.homeAddress = homeAddress;
    }

    public String getHomePostcode() {
        return homePostcode;
    }

    public void setHomePostcode(String homePostcode) {
        this.homePostcode = homePostcode;
    }

    public int getHomeType() {
        return homeType;
    }

    public void setHomeType(int homeType) {
        this.homeType = homeType;
    }

    public long getArrivalDate() {
        return arrivalDate;
    }

    public void setArrivalDate(long arrivalDate) {
        this.arrivalDate = arrivalDate;
    }

    public int getCarType() {
        return carType;
    }

    public void setCarType(int carType) {
        this.carType = carType;
    }

    public int getCardReceive() {
        return cardReceive;
    }

    public void setCardReceive(int cardReceive) {
        this.cardReceive = cardReceive;
    }

    public int getPersonAutograph() {
        return personAutograph;
    }

    public void setPersonAutograph(int personAutograph) {
        this.personAutograph = personAutograph;
    }

    public String getRepaymentCard() {
        return repaymentCard;
    }

    public void setRepaymentCard(String repaymentCard) {
        this.repaymentCard = repaymentCard;
    }

    public String getWorkUnit() {
        return workUnit;
    }

    public void setWorkUnit(String workUnit) {
        this.workUnit = workUnit;
    }

    public int getWorkUnitProvince() {
        return workUnitProvince;
    }

    public void setWorkUnitProvince(int workUnitProvince) {
        this.workUnitProvince = workUnitProvince;
    }

    public int getWorkUnitCity() {
        return workUnitCity;
    }

    public void setWorkUnitCity(int workUnitCity) {
        this.workUnitCity = workUnitCity;
    }

    public int getWorkUnitArea() {
        return workUnitArea;
    }

    public void setWorkUnitArea(int workUnitArea) {
        this.workUnitArea = workUnitArea;
    }

    public String getWorkUnitAreaStr() {
        return workUnitAreaStr;
    }

    public void setWorkUnitAreaStr(String workUnitAreaStr) {
        this.workUnitAreaStr = workUnitAreaStr;
    }

    public String getWorkUnitAddress() {
        return workUnitAddress;
    }

    public void setWorkUnitAddress(String workUnitAddress) {
        this.workUnitAddress = workUnitAddress;
    }

    public String getWorkUnitPostcode() {
        return workUnitPostcode;
    }

    public void setWorkUnitPostcode(String workUnitPostcode) {
        this.workUnitPostcode = workUnitPostcode;
    }

    public int getWorkUnitProperties() {
        return workUnitProperties;
    }

    public void setWorkUnitProperties(int workUnitProperties) {
        this.workUnitProperties = workUnitProperties;
    }

    public int getWorkUnitVocation() {
        return workUnitVocation;
    }

    public void setWorkUnitVocation(int workUnitVocation) {
        this.workUnitVocation = workUnitVocation;
    }

    public int getWorkUnitPost() {
        return workUnitPost;
    }

    public void setWorkUnitPost(int workUnitPost) {
        this.workUnitPost = workUnitPost;
    }

    public long getEntryDate() {
        return entryDate;
    }

    public void setEntryDate(long entryDate) {
        this.entryDate = entryDate;
    }

    public String getContactPerson() {
        return contactPerson;
    }

    public void setContactPerson(String contactPerson) {
        this.contactPerson = contactPerson;
    }

    public ContactPerson getContactPersonFirst() {
        return contactPersonFirst;
    }

    public void setContactPersonFirst(ContactPerson contactPersonFirst) {
        this.contactPersonFirst = contactPersonFirst;
    }

    public ContactPerson getContactPersonSecond() {
        return contactPersonSecond;
    }

    public void setContactPersonSecond(ContactPerson contactPersonSecond) {
        this.contactPersonSecond = contactPersonSecond;
    }

    /**
     * Being static, it holds no reference to the outer bean, so it can be created and serialized
     * on its own. Its fixed serialVersionUID keeps earlier serialized data readable after
     * compatible changes such as adding a field.
     */
    public static class ContactPerson implements Serializable{
        private static final long serialVersionUID = 6052567083892072050L;
        /**
         * name : 联系人姓名
         * relation : 与借款人关系
         * mobile : 手机号码
         */

        private String name;
        /**
         * Starts at -1 like the outer bean's code fields, so an unset relation can be told apart
         * from code 0.
         */
        private int relation = -1;
        /**
         * Kept as a String, so leading zeros, a leading plus sign and separators are kept exactly
         * as entered.
         */
        private String mobile;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getRelation() {
            return relation;
        }

        public void setRelation(int relation) {
            this.relation = relation;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }
    }
}
