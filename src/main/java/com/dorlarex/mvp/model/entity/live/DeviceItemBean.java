/*
 * Holds one item record as a flat set of private fields, each read and written only through its
 * own getter and setter pair. No setter checks or converts its argument, and no field is derived
 * from another, so the object carries exactly the values it is given. Fields declared as Object
 * keep whatever value type is assigned to them, so callers must test and cast before using them.
 * Primitive fields start at zero and reference fields at null until set.
 */
package com.dorlarex.mvp.model.entity.live;

import java.util.List;

public class DeviceItemBean {
    private int id;
    private int type;
    private String name;
    private String zhName;
    private int parentId;
    private String length;
    private String unit;
    private String model;
    private String describe;
    private String remarks;
    private String explain;
    /**
     * Object-typed: the getter hands back the assigned value unchanged whatever its runtime class,
     * so a number, string or nested structure stored here must be type-checked by the reader.
     */
    private Object relatedId;
    private String parentPath;
    private int parentGrade;
    private int waNum;
    /**
     * A double, so decimal amounts carry binary floating-point rounding; for example 0.1 plus 0.2
     * gives 0.30000000000000004, which matters if totals or comparisons are computed from this
     * value.
     */
    private double price;
    private String proDetail;
    private String brand;
    private int saleNum;
    /**
     * Untyped, and no code here ties it to id or to any other field.
     */
    private Object useId;
    private int showed;
    private int issn;
    /**
     * sn, hot and selfSupport are untyped while issn above is an int; none of these setters links
     * or validates one against another.
     */
    private Object sn;
    private Object hot;
    private Object selfSupport;
    private int classId;
    private String thumbnail;
    private Object detailsImgs;
    private Object qa;
    private Object unsupportedRegion;
    private Object unsupportedRegionId;
    private Object sort;
    private Object soaDto;
    private Object attachment;
    private Object attachmentList;
    private int isintent;
    private int issc;
    /**
     * gmtCreate is a long while gmtModified below is an Object, so the two cannot be compared or
     * subtracted directly without first checking and casting gmtModified.
     */
    private long gmtCreate;
    private Object gmtModified;
    /**
     * supplierId through receiptTime are all Object-typed and start as null, so reading them needs
     * a null check as well as a type check.
     */
    private Object supplierId;
    private Object deviceType;
    private Object deviceName;
    private Object deviceDictId;
    private Object supplierName;
    private Object supplierDictId;
    private Object sendTime;
    private Object receiptTime;
    /**
     * The wildcard type accepts any list, but code holding a List<?> can read elements only as
     * Object and can add nothing except null.
     */
    private List<?> subList;

    /**
     * Returns 0 when no id has been set, because int fields default to zero, so an unset id cannot
     * be told apart from a real 0 here.
     */
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getZhName() {
        return zhName;
    }

    public void setZhName(String zhName) {
        this.zhName = zhName;
    }

    public int getParentId() {
        return parentId;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public String getLength() {
        return length;
    }

    public void setLength(String length) {
        this.length = length;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getExplain() {
        return explain;
    }

    public void setExplain(String explain) {
        this.explain = explain;
    }

    public Object getRelatedId() {
        return relatedId;
    }

    public void setRelatedId(Object relatedId) {
        this.relatedId = relatedId;
    }

    public String getParentPath() {
        return parentPath;
    }

    public void setParentPath(String parentPath) {
        this.parentPath = parentPath;
    }

    public int getParentGrade() {
        return parentGrade;
    }

    public void setParentGrade(int parentGrade) {
        this.parentGrade = parentGrade;
    }

    public int getWaNum() {
        return waNum;
    }

    public void setWaNum(int waNum) {
        this.waNum = waNum;
    }

    /**
     * Returns 0.0 until setPrice is called.
     */
    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public String getProDetail() {
        return proDetail;
    }

    public void setProDetail(String proDetail) {
        this.proDetail = proDetail;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public int getSaleNum() {
        return saleNum;
    }

    public void setSaleNum(int saleNum) {
        this.saleNum = saleNum;
    }

    public Object getUseId() {
        return useId;
    }

    public void setUseId(Object useId) {
        this.useId = useId;
    }

    public int getShowed() {
        return showed;
    }

    public void setShowed(int showed) {
        this.showed = showed;
    }

    public int getIssn() {
        return issn;
    }

    public void setIssn(int issn) {
        this.issn = issn;
    }

    public Object getSn() {
        return sn;
    }

    public void setSn(Object sn) {
        this.sn = sn;
    }

    public Object getHot() {
        return hot;
    }

    public void setHot(Object hot) {
        this.hot = hot;
    }

    public Object getSelfSupport() {
        return selfSupport;
    }

    public void setSelfSupport(Object selfSupport) {
        this.selfSupport = selfSupport;
    }

    public int getClassId() {
        return classId;
    }

    public void setClassId(int classId) {
        this.classId = classId;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public Object getDetailsImgs() {
        return detailsImgs;
    }

    public void setDetailsImgs(Object detailsImgs) {
        this.detailsImgs = detailsImgs;
    }

    public Object getQa() {
        return qa;
    }

    public void setQa(Object qa) {
        this.qa = qa;
    }

    public Object getUnsupportedRegion() {
        return unsupportedRegion;
    }

    public void setUnsupportedRegion(Object unsupportedRegion) {
        this.unsupportedRegion = unsupportedRegion;
    }

    public Object getUnsupportedRegionId() {
        return unsupportedRegionId;
    }

    public void setUnsupportedRegionId(Object unsupportedRegionId) {
        this.unsupportedRegionId = unsupportedRegionId;
    }

    public Object getSort() {
        return sort;
    }

    public void setSort(Object sort) {
        this.sort = sort;
    }

    public Object getSoaDto() {
        return soaDto;
    }

    public void setSoaDto(Object soaDto) {
        this.soaDto = soaDto;
    }

    public Object getAttachment() {
        return attachment;
    }

    public void setAttachment(Object attachment) {
        this.attachment = attachment;
    }

    public Object getAttachmentList() {
        return attachmentList;
    }

    public void setAttachmentList(Object attachmentList) {
        this.attachmentList = attachmentList;
    }

    public int getIsintent() {
        return isintent;
    }

    public void setIsintent(int isintent) {
        this.isintent = isintent;
    }

    public int getIssc() {
        return issc;
    }

    public void setIssc(int issc) {
        this.issc = issc;
    }

    /**
     * Returns 0 until setGmtCreate is called.
     */
    public long getGmtCreate() {
        return gmtCreate;
    }

    public void setGmtCreate(long gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public Object getGmtModified() {
        return gmtModified;
    }

    public void setGmtModified(Object gmtModified) {
        this.gmtModified = gmtModified;
    }

    public Object getSupplierId() {
        return supplierId;
    }

    public void setSupplierId(Object supplierId) {
        this.supplierId = supplierId;
    }

    public Object getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(Object deviceType) {
        this.deviceType = deviceType;
    }

    public Object getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(Object deviceName) {
        this.deviceName = deviceName;
    }

    public Object getDeviceDictId() {
        return deviceDictId;
    }

    public void setDeviceDictId(Object deviceDictId) {
        this.deviceDictId = deviceDictId;
    }

    public Object getSupplierName() {
        return supplierName;
    }

    public void setSupplierName(Object supplierName) {
        this.supplierName = supplierName;
    }

    public Object getSupplierDictId() {
        return supplierDictId;
    }

    public void setSupplierDictId(Object supplierDictId) {
        this.supplierDictId = supplierDictId;
    }

    public Object getSendTime() {
        return sendTime;
    }

    public void setSendTime(Object sendTime) {
        this.sendTime = sendTime;
    }

    public Object getReceiptTime() {
        return receiptTime;
    }

    public void setReceiptTime(Object receiptTime) {
        this.receiptTime = receiptTime;
    }

    /**
     * Returns the stored list reference itself, so changes a caller makes through it show up in
     * this bean and the reverse; it is null until setSubList is called.
     */
    public List<?> getSubList() {
        return subList;
    }

    /**
     * Stores the given reference as is; passing null makes getSubList return null again.
     */
    public void setSubList(List<?> subList) {
        this.subList = subList;
    }
}
