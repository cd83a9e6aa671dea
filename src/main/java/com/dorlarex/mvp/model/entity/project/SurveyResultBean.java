/*
 * Holds one project's on-site survey result as a mutable bean. House and roof details are kept as
 * string codes, and paired getters turn those codes into display labels. The moduleMap field
 * supplies the component lists that both the device-type labels and the capacity figure read, so
 * it must be set before getCapacitySize runs in input mode or before the three-argument overload
 * is used. Upload photos are held twice, as UploadFileBean objects and as URL strings, but only
 * the setters of the first file group copy a bean's URL into its string field. Many getters
 * substitute defaults for null, and some store that default back into the field, while toString
 * prints the raw fields.
 */
package com.dorlarex.mvp.model.entity.project;

import android.text.TextUtils;

import com.dorlarex.mvp.model.entity.UploadFileBean;
import com.dorlarex.mvp.ui.activity.project.ProjectProgressActivity;
import com.dorlarex.utils.TextUtil;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 项目现场查勘结果
 */
public class SurveyResultBean {
        /**
         * Boxed Long, so it stays null until set; no getter here substitutes a default for it.
         */
        private Long    id;
        private String       detailId;//查勘详情中明细id
        private String       projectId;//项目id
        private String       housePoint;//房屋朝向
        private String       houseHeight;//平均房高
        private String       houseObstacle;//房屋遮挡物
        private String       meterType;//电表类型(1：居民单相 2：居民三相 3：商用单相 4：商用三相)
        private String       houseType;//屋面类型
        private String       xHouseType;//斜面屋面类型(1：水泥现浇、0：木梁)
        private String       xTileType;//斜面瓦类型(1：琉璃瓦、4：其他瓦、5：黑瓦)
        private String       xTileDepth;//斜面瓦厚度
        private String       xSecondTileIsopen;//斜面瓦二挂是否可揭开(1：可揭开、0：不可揭开)
        private String       xAllTileIsopen;//斜面瓦全掀是否可揭开(1：可揭开、0：不可揭开)
        private String       xDeviceType;//斜面装置型号
        private String       xBoardNum;//斜面板块数量
        private String       pHouseType;//平面屋面类型(1：水泥现浇、0：预制板)
        private String       pScarceLand;//是否缺土
        private String       pDeviceType;//平面装置型号
        private String       pBoardNum;//平面板块数量
        private String       yHouseHeight;//阳面平均屋面高度
        private String       yHouseGround;//阳面屋面类型(1：水泥现浇、0：预制板)
        private String       yDeviceType;//阳面装置型号
        private String       yBoardNum;//阳面板块数量
        /**
         * Stored capacity, which getCapacitySize returns only when input mode is off; the value
         * computed in input mode is never written here.
         */
        private String       capacitySize;//装机容量

    /**
     * Component catalogue read by getXDeviceTypeStr, getPDeviceTypeStr, getYDeviceTypeStr and both
     * getCapacitySize forms; the label getters return an empty string when it is null, while the
     * capacity computation dereferences it.
     */
    private SurveyComponentTypeBean moduleMap;//查勘中组件所有类型及其信息
    /**
     * First file group: each getter below creates and stores an empty UploadFileBean when the
     * field is null, and each setter copies the bean's URL into the matching string field, so a
     * bean and its URL string stay paired only when they are changed through the setter.
     */
    private UploadFileBean wsfile;
    private UploadFileBean esfile;
    private UploadFileBean wnfile;
    private UploadFileBean enfile;
    private UploadFileBean sfile;
    private UploadFileBean detailsFile;
    private UploadFileBean meterLocationFile;
    private UploadFileBean nbqLocationFile;
    private UploadFileBean meterLineFile;
    private UploadFileBean locationFile;
    private UploadFileBean formFile;
    private UploadFileBean deptDetailFile;
    /**
     * Extra uploads; setOtherFile appends the URL of each entry to otherUrls rather than replacing
     * that list.
     */
    private List<UploadFileBean> otherFile;


    /**
     * URL strings for the first file group; they are written either by their own setters or by the
     * file setters, and the constructor sets them independently of the beans, so a freshly
     * constructed object may hold a URL that differs from its bean's.
     */
    private String WSUrl;
    private String ESUrl;
    private String WNUrl;
    private String ENUrl;
    private String SUrl;
    private String detailsUrl;
    private String meterLocationUrl;
    private String nbqLocationUrl;
    private String meterLineUrl;
    private String locationUrl;
    private String formUrl;
    private String deptDetailUrl;
    private List<String> otherUrls;

    /**
     * URL strings for the p, x and y groups and the device photo; no file setter writes any of
     * them, so they change only through their own setters or the constructor.
     */
    private String PWSUrl;
    private String PESUrl;
    private String POtherUrl;

    private String XWSUrl;
    private String XESUrl;
    private String XOtherUrl;
    private String XGroundUrl;

    private String YWSUrl;
    private String YESUrl;
    private String YOtherUrl;

    private String deviceUrl;

    /**
     * Second file group; these getters return the field as is, possibly null, and these setters
     * leave the matching URL strings untouched.
     */
    private UploadFileBean pwsfile;
    private UploadFileBean pesfile;
    private UploadFileBean potherFile;
    private UploadFileBean xwsfile;
    private UploadFileBean xesfile;
    private UploadFileBean xotherFile;
    private UploadFileBean xgroundFile;
    private UploadFileBean ywsfile;
    private UploadFileBean yesfile;
    private UploadFileBean yotherFile;
    private UploadFileBean deviceFile;


    /**
     * Assigns each parameter directly to its field with no null defaults and no URL syncing, so
     * pairs such as wsfile and WSUrl hold exactly what the caller passed, even if they disagree.
     */
    public SurveyResultBean(Long id, String detailId, String projectId, String housePoint, String houseHeight, String houseObstacle, String meterType, String houseType, String xHouseType, String xTileType, String xTileDepth, String xSecondTileIsopen, String xAllTileIsopen, String xDeviceType, String xBoardNum, String pHouseType, String pScarceLand, String pDeviceType, String pBoardNum, String yHouseHeight, String yHouseGround, String yDeviceType, String yBoardNum, String capacitySize, SurveyComponentTypeBean moduleMap, UploadFileBean wsfile, UploadFileBean esfile, UploadFileBean wnfile, UploadFileBean enfile, UploadFileBean sfile, UploadFileBean detailsFile, UploadFileBean meterLocationFile, UploadFileBean nbqLocationFile, UploadFileBean meterLineFile, UploadFileBean locationFile, UploadFileBean formFile, UploadFileBean deptDetailFile, List<UploadFileBean> otherFile, String WSUrl, String ESUrl, String WNUrl, String ENUrl, String SUrl, String detailsUrl, String meterLocationUrl, String nbqLocationUrl, String meterLineUrl, String locationUrl, String formUrl, String deptDetailUrl, List<String> otherUrls, String PWSUrl, String PESUrl, String POtherUrl, String XWSUrl, String XESUrl, String XOtherUrl, String XGroundUrl, String YWSUrl, String YESUrl, String YOtherUrl, String deviceUrl, UploadFileBean pwsfile, UploadFileBean pesfile, UploadFileBean potherFile, UploadFileBean xwsfile, UploadFileBean xesfile, UploadFileBean xotherFile, UploadFileBean xgroundFile, UploadFileBean ywsfile, UploadFileBean yesfile, UploadFileBean yotherFile, UploadFileBean deviceFile) {
        this.id = id;
        this.detailId = detailId;
        this.projectId = projectId;
        this.housePoint = housePoint;
        this.houseHeight = houseHeight;
        this.houseObstacle = houseObstacle;
        this.meterType = meterType;
        this.houseType = houseType;
        this.xHouseType = xHouseType;
        this.xTileType = xTileType;
        this.xTileDepth = xTileDepth;
        this.xSecondTileIsopen = xSecondTileIsopen;
        this.xAllTileIsopen = xAllTileIsopen;
        this.xDeviceType = xDeviceType;
        this.xBoardNum = xBoardNum;
        this.pHouseType = pHouseType;
        this.pScarceLand = pScarceLand;
        this.pDeviceType = pDeviceType;
        this.pBoardNum = pBoardNum;
        this.yHouseHeight = yHouseHeight;
        this.yHouseGround = yHouseGround;
        this.yDeviceType = yDeviceType;
        this.yBoardNum = yBoardNum;
        this.capacitySize = capacitySize;
        this.moduleMap = moduleMap;
        this.wsfile = wsfile;
        this.esfile = esfile;
        this.wnfile = wnfile;
        this.enfile = enfile;
        this.sfile = sfile;
        this.detailsFile = detailsFile;
        this.meterLocationFile = meterLocationFile;
        this.nbqLocationFile = nbqLocationFile;
        this.meterLineFile = meterLineFile;
        this.locationFile = locationFile;
        this.formFile = formFile;
        this.deptDetailFile = deptDetailFile;
        this.otherFile = otherFile;
        this.WSUrl = WSUrl;
        this.ESUrl = ESUrl;
        this.WNUrl = WNUrl;
        this.ENUrl = ENUrl;
        this.SUrl = SUrl;
        this.detailsUrl = detailsUrl;
        this.meterLocationUrl = meterLocationUrl;
        this.nbqLocationUrl = nbqLocationUrl;
        this.meterLineUrl = meterLineUrl;
        this.locationUrl = locationUrl;
        this.formUrl = formUrl;
        this.deptDetailUrl = deptDetailUrl;
        this.otherUrls = otherUrls;
        this.PWSUrl = PWSUrl;
        this.PESUrl = PESUrl;
        this.POtherUrl = POtherUrl;
        this.XWSUrl = XWSUrl;
        this.XESUrl = XESUrl;
        this.XOtherUrl = XOtherUrl;
        this.XGroundUrl = XGroundUrl;
        this.YWSUrl = YWSUrl;
        this.YESUrl = YESUrl;
        this.YOtherUrl = YOtherUrl;
        this.deviceUrl = deviceUrl;
        this.pwsfile = pwsfile;
        this.pesfile = pesfile;
        this.potherFile = potherFile;
        this.xwsfile = xwsfile;
        this.xesfile = xesfile;
        this.xotherFile = xotherFile;
        this.xgroundFile = xgroundFile;
        this.ywsfile = ywsfile;
        this.yesfile = yesfile;
        this.yotherFile = yotherFile;
        this.deviceFile = deviceFile;
    }

    /**
     * Leaves every field null; the defaulting getters and the lazy file getters are what give
     * callers non-null values afterwards.
     */
    public SurveyResultBean() {
    }

    public SurveyComponentTypeBean getModuleMap() {
        return moduleMap;
    }

    public void setModuleMap(SurveyComponentTypeBean moduleMap) {
        // Neither the device labels nor the input-mode capacity is cached, so a new catalogue
        // takes effect on their next call.
        this.moduleMap = moduleMap;
    }

    public String getWSUrl() {
        return WSUrl;
    }

    public void setWSUrl(String WSUrl) {
        this.WSUrl = WSUrl;
    }

    public String getESUrl() {
        return ESUrl;
    }

    public void setESUrl(String ESUrl) {
        this.ESUrl = ESUrl;
    }

    public String getWNUrl() {
        return WNUrl;
    }

    public void setWNUrl(String WNUrl) {
        this.WNUrl = WNUrl;
    }

    public String getENUrl() {
        return ENUrl;
    }

    public void setENUrl(String ENUrl) {
        this.ENUrl = ENUrl;
    }

    public String getSUrl() {
        return SUrl;
    }

    public void setSUrl(String SUrl) {
        this.SUrl = SUrl;
    }

    public String getDetailsUrl() {
        return detailsUrl;
    }

    public void setDetailsUrl(String detailsUrl) {
        this.detailsUrl = detailsUrl;
    }

    public String getMeterLocationUrl() {
        return meterLocationUrl;
    }

    public void setMeterLocationUrl(String meterLocationUrl) {
        this.meterLocationUrl = meterLocationUrl;
    }

    public String getNbqLocationUrl() {
        return nbqLocationUrl;
    }

    public void setNbqLocationUrl(String nbqLocationUrl) {
        this.nbqLocationUrl = nbqLocationUrl;
    }

    public String getMeterLineUrl() {
        return meterLineUrl;
    }

    public void setMeterLineUrl(String meterLineUrl) {
        this.meterLineUrl = meterLineUrl;
    }

    public String getLocationUrl() {
        return locationUrl;
    }

    public void setLocationUrl(String locationUrl) {
        this.locationUrl = locationUrl;
    }

    public String getFormUrl() {
        return formUrl;
    }

    public void setFormUrl(String formUrl) {
        this.formUrl = formUrl;
    }

    public String getDeptDetailUrl() {
        return deptDetailUrl;
    }

    public void setDeptDetailUrl(String deptDetailUrl) {
        this.deptDetailUrl = deptDetailUrl;
    }

    public List<String> getOtherUrls() {
        // Creates and stores the list on first access, so the returned list is the field itself
        // and items a caller adds to it become part of this bean.
        if (otherUrls==null) {
            otherUrls = new ArrayList<>();
        }
        return otherUrls;
    }

    public void setOtherUrls(List<String> otherUrls) {
        this.otherUrls = otherUrls;
    }

    public String getDetailId() {
        // Null and empty both come back as an empty string; the stored field is not changed, and
        // toString still shows the raw value.
        return TextUtils.isEmpty(detailId)?"":detailId;
    }

    public void setDetailId(String detailId) {
        this.detailId = detailId;
    }


    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public String getHousePoint() {
        return housePoint;
    }

    public void setHousePoint(String housePoint) {
        this.housePoint = housePoint;
    }

    public String getHouseHeight() {
        return houseHeight;
    }

    public void setHouseHeight(String houseHeight) {
        this.houseHeight = houseHeight;
    }

    public String getHouseObstacle() {
        return houseObstacle;
    }

    public String getHouseObstacleStr() {
        // Labels are appended in the fixed order of the checks below, not in the order codes
        // appear in houseObstacle; each match adds its label plus a comma, so the result keeps a
        // trailing comma. For example, a value matching WATER_HEATER and BUILDING gives the
        // WATER_HEATER label, a comma, the BUILDING label and a comma.
        StringBuffer  res = new StringBuffer();
        // Null yields an empty string rather than null, which getHouseObstaclePositions relies on
        // when it concatenates the result.
        if (houseObstacle == null)
            return res.toString();
        // Matching uses String.contains on the whole stored value, so a code is found wherever it
        // sits, whatever separators or order the stored value uses.
        if (houseObstacle.contains(String.valueOf(RoofObstacleEnum.WATER_HEATER.getType()))) {
            res.append(RoofObstacleEnum.WATER_HEATER.getInfo()+",");
        }
        if (houseObstacle.contains(String.valueOf(RoofObstacleEnum.CHIMNEY.getType()))) {
            res.append(RoofObstacleEnum.CHIMNEY.getInfo()+",");
        }
        if (houseObstacle.contains(String.valueOf(RoofObstacleEnum.TREES.getType()))) {
            res.append(RoofObstacleEnum.TREES.getInfo()+",");
        }
        // Each check is independent, so several enum entries can match the same stored value, and
        // the labels of all of them are appended.
        if (houseObstacle.contains(String.valueOf(RoofObstacleEnum.TREESS.getType()))) {
            res.append(RoofObstacleEnum.TREESS.getInfo()+",");
        }
        if (houseObstacle.contains(String.valueOf(RoofObstacleEnum.BUILDING.getType()))) {
            res.append(RoofObstacleEnum.BUILDING.getInfo()+",");
        }
        if (houseObstacle.contains(String.valueOf(RoofObstacleEnum.LIGHTNING_PROTECTION.getType()))) {
            res.append(RoofObstacleEnum.LIGHTNING_PROTECTION.getInfo()+",");
        }
        return res.toString();
    }

    /**
     * Positions in barriers of the labels that getHouseObstacleStr gives, so a tag list can show
     * the stored obstacles as selected.
     */
    public Set<Integer> getHouseObstaclePositions(List<HousetopBarrierBean> barriers) {
        // HashSet gives no iteration order, so callers that need the positions in order must sort
        // them.
        Set<Integer> positions = new HashSet<>();
        // The leading comma, together with the comma getHouseObstacleStr leaves after every label,
        // wraps each label in commas. For example, labels A and B give ",A,B,", so a barrier named
        // A matches ",A," but a barrier whose name is only part of a label does not; with no
        // obstacles the string is just "," and nothing matches.
        String names = "," + getHouseObstacleStr();
        for (int i = 0; i < barriers.size(); i++) {
            // Barriers are matched by name against the enum info labels, not by type codes, so a
            // barrier shows as selected only when its name equals one of those labels exactly.
            if (names.contains("," + barriers.get(i).getName() + ",")) positions.add(i);
        }
        return positions;
    }

    public void setHouseObstacle(String houseObstacle) {
        this.houseObstacle = houseObstacle;
    }

    public String getMeterType() {
        return meterType;
    }

    public String getMeterTypeStr() {
        // Null stays null here, unlike the empty-string defaults of some other getters; any code
        // other than 1 to 4, including an empty string, maps to the unknown-type label.
        if (meterType==null) return null;
        String info = "";
        switch (meterType) {
            case "1":
                info = "居民单相";
                break;
            case "2":
                info = "居民三相";
                break;
            case "3":
                info = "商用单相";
                break;
            case "4":
                info = "商用三相";
                break;
            default:
                info = "未知类型";
                break;
        }
        return info;
    }

    public void setMeterType(String meterType) {
        this.meterType = meterType;
    }

    public String getHouseType() {
        return houseType;
    }

    public void setHouseType(String houseType) {
        this.houseType = houseType;
    }

    public String getXHouseType() {
        // Returns an empty string for null without storing it, unlike getXTileType; getxHouseType
        // further down reads the same field raw.
        return xHouseType==null?"":xHouseType;
    }

    public String getXHouseTypeStr() {
        // Checks the raw field, so null gives null even though getXHouseType reports an empty
        // string for it; an empty string falls to the default label.
        if (xHouseType==null) return null;
        String info = "";
        switch (xHouseType) {
            case "0": //木梁
                info = "木梁";
                break;
            case "1": //水泥现浇
                info = "水泥现浇";
                break;
            default:
                info = "未知类型";
                break;
        }
        return info;
    }

    public void setXHouseType(String xHouseType) {
        this.xHouseType = xHouseType;
    }

    public String getXTileType() {
        // Writes the empty string back into the field. As a side effect, after this call
        // getXTileTypeStr returns the unknown-type label instead of null, and getxTileType and
        // toString show an empty value.
        if (xTileType==null)
            xTileType = "";
        return xTileType;
    }

    public String getXTileTypeStr() {
        if (xTileType==null) return null;
        String info = "";
        // Only codes 1, 4 and 5 have labels; an empty string stored by getXTileType reaches the
        // default branch.
        switch (xTileType) {
            case "1": //琉璃瓦
                info = "琉璃瓦";
                break;
            case "4": //其他瓦
                info = "其他瓦";
                break;
            case "5": //黑瓦
                info = "黑瓦";
                break;
            default:
                info = "未知类型";
                break;
        }
        return info;
    }

    public void setXTileType(String xTileType) {
        this.xTileType = xTileType;
    }

    public String getXTileDepth() {
        // The empty-string default is only returned; the field itself stays null.
        return xTileDepth==null?"":xTileDepth;
    }

    public void setXTileDepth(String xTileDepth) {
        this.xTileDepth = xTileDepth;
    }


    public String getXSecondTileIsopen() {
        return xSecondTileIsopen;
    }

    public String getXSecondTileIsopenStr() {
        // Null gives null, codes 1 and 0 map to their labels, and anything else maps to the
        // unknown-type label.
        if (xSecondTileIsopen==null) return null;
        String info = "";
        switch (xSecondTileIsopen) {
            case "1": //可揭开
                info = "可揭开";
                break;
            case "0": //不可揭开
                info = "不可揭开";
                break;
            default:
                info = "未知类型";
                break;
        }
        return info;
    }

    public void setXSecondTileIsopen(String xSecondTileIsopen) {
        this.xSecondTileIsopen = xSecondTileIsopen;
    }

    public String getXAllTileIsopen() {
        return xAllTileIsopen;
    }

    public String getXAllTileIsopenStr() {
        // Same translation as getXSecondTileIsopenStr, applied to the full-lift field.
        if (xAllTileIsopen==null) return null;
        String info = "";
        switch (xAllTileIsopen) {
            case "1": //可揭开
                info = "可揭开";
                break;
            case "0": //不可揭开
                info = "不可揭开";
                break;
            default:
                info = "未知类型";
                break;
        }
        return info;
    }

    public void setXAllTileIsopen(String xAllTileIsopen) {
        this.xAllTileIsopen = xAllTileIsopen;
    }

    public String getXDeviceType() {
        return xDeviceType;
    }

    public String getXDeviceTypeStr() {
        // Without a catalogue no label can be found, so an empty string is returned rather than
        // null.
        if (moduleMap == null) return "";
        String info = "";
        List<SurveyComponentInfoBean> bevelList = moduleMap.getBevelCrystalList();
        // Linear search of the bevel list, where the first entry whose type equals xDeviceType
        // wins; an empty or unmatched xDeviceType leaves the empty string.
        for (SurveyComponentInfoBean bevelBean : bevelList) {
            if (!TextUtils.isEmpty(xDeviceType) && xDeviceType.equals(bevelBean.getType())) {
                info = bevelBean.getInfo();
                break;
            }
        }

        return info;
    }

    public void setXDeviceType(String xDeviceType) {
        this.xDeviceType = xDeviceType;
    }

    public String getXBoardNum() {
        return xBoardNum;
    }

    public void setXBoardNum(String xBoardNum) {
        this.xBoardNum = xBoardNum;
    }

    public String getPHouseType() {
        return pHouseType;
    }

    public String getPHouseTypeStr() {
        // Here code 0 maps to 预制板, whereas getXHouseTypeStr maps 0 to 木梁, so each group's codes
        // must be read with that group's translator.
        if (pHouseType==null) return null;
        String info = "";
        switch (pHouseType) {
            case "0": //预制板
                info = "预制板";
                break;
            case "1": //水泥现浇
                info = "水泥现浇";
                break;
            default:
                info = "未知类型";
                break;
        }
        return info;
    }

    public void setPHouseType(String pHouseType) {
        this.pHouseType = pHouseType;
    }

    public String getPScarceLand() {
        return pScarceLand;
    }

    public void setPScarceLand(String pScarceLand) {
        this.pScarceLand = pScarceLand;
    }

    public String getPDeviceType() {
        return pDeviceType;
    }

    public String getPDeviceTypeStr() {
        if (moduleMap == null) return "";
        String info = "";
        List<SurveyComponentInfoBean> flatList = moduleMap.getFlatCrystalList();
        // Same lookup as getXDeviceTypeStr, but against the flat list and pDeviceType.
        for (SurveyComponentInfoBean flatBean : flatList) {
            if (!TextUtils.isEmpty(pDeviceType) && pDeviceType.equals(flatBean.getType())) {
                info = flatBean.getInfo();
                break;
            }
        }

        return info;
    }

    public void setPDeviceType(String pDeviceType) {
        this.pDeviceType = pDeviceType;
    }

    public String getPBoardNum() {
        return pBoardNum;
    }

    public void setPBoardNum(String pBoardNum) {
        this.pBoardNum = pBoardNum;
    }

    public String getYHouseHeight() {
        return yHouseHeight;
    }

    public void setYHouseHeight(String yHouseHeight) {
        this.yHouseHeight = yHouseHeight;
    }

    public String getYHouseGround() {
        return yHouseGround;
    }

    public String getYHouseGroundStr() {
        // Same codes and labels as getPHouseTypeStr.
        if (yHouseGround==null) return null;
        String info = "";
        switch (yHouseGround) {
            case "0": //预制板
                info = "预制板";
                break;
            case "1": //水泥现浇
                info = "水泥现浇";
                break;
            default:
                info = "未知类型";
                break;
        }
        return info;
    }

    public void setYHouseGround(String yHouseGround) {
        this.yHouseGround = yHouseGround;
    }

    public String getYDeviceType() {
        return yDeviceType;
    }

    public String getYDeviceTypeStr() {
        if (moduleMap == null) return "";
        String info = "";
        List<SurveyComponentInfoBean> yangList = moduleMap.getSunCrystalList();
        // Same lookup as getXDeviceTypeStr, but against the sun list and yDeviceType.
        for (SurveyComponentInfoBean yangBean : yangList) {
            if (!TextUtils.isEmpty(yDeviceType) && yDeviceType.equals(yangBean.getType())) {
                info = yangBean.getInfo();
                break;
            }
        }
        return info;
    }

    public void setYDeviceType(String yDeviceType) {
        this.yDeviceType = yDeviceType;
    }

    public String getYBoardNum() {
        return yBoardNum;
    }

    public void setYBoardNum(String yBoardNum) {
        this.yBoardNum = yBoardNum;
    }

    public String getCapacitySize() {
        // A static flag on the activity picks the branch, so the same bean can return different
        // values depending on that screen's state; outside input mode the stored capacitySize is
        // returned as is, possibly null.
        if (!ProjectProgressActivity.isInput)
            return capacitySize;
        else {
            // 录入时按各面板块数量与组件数量实时计算
            String xbn = TextUtils.isEmpty(xBoardNum) ? "0" : xBoardNum;
            // Null or empty counts become "0", but any other non-numeric text makes
            // Integer.valueOf throw NumberFormatException; moduleMap must be non-null on this
            // branch.
            String pbn = TextUtils.isEmpty(pBoardNum) ? "0" : pBoardNum;
            String ybn = TextUtils.isEmpty(yBoardNum) ? "0" : yBoardNum;
            // Capacity is the sum, over the three groups, of the board count times the component
            // number of that group's device type. For example, xBoardNum 2 with a bevel entry num
            // of 3, an empty pBoardNum, and yBoardNum 1 with a sun entry num of 4 give 2*3 + 0 +
            // 1*4 = 10, returned as "10".
            return String.valueOf(Integer.valueOf(xbn) * getComponentNumber(xDeviceType, moduleMap.getBevelCrystalList())
                    + Integer.valueOf(pbn) * getComponentNumber(pDeviceType, moduleMap.getFlatCrystalList())
                    + Integer.valueOf(ybn) * getComponentNumber(yDeviceType, moduleMap.getSunCrystalList()));
        }
    }

    public String getCapacitySize(String xbn, String pbn, String ybn) {
        // Uses caller-supplied board counts with the device types held in the fields; unlike the
        // no-argument form it ignores the input-mode flag, and it also requires moduleMap to be
        // non-null.
        xbn = TextUtils.isEmpty(xbn) ? "0" : xbn;
        pbn = TextUtils.isEmpty(pbn) ? "0" : pbn;
        ybn = TextUtils.isEmpty(ybn) ? "0" : ybn;
        return String.valueOf(Integer.valueOf(xbn) * getComponentNumber(xDeviceType, moduleMap.getBevelCrystalList())
                + Integer.valueOf(pbn) * getComponentNumber(pDeviceType, moduleMap.getFlatCrystalList())
                + Integer.valueOf(ybn) * getComponentNumber(yDeviceType, moduleMap.getSunCrystalList()));
    }

    public void setCapacitySize(String capacitySize) {
        this.capacitySize = capacitySize;
    }

    /**
     * 返回指定型号组件的数量，找不到时返回0
     */
    public int getComponentNumber(String type, List<SurveyComponentInfoBean> list) {
        // A null or empty type counts as 0, so a group with no device chosen adds nothing to the
        // capacity.
        if (TextUtil.isEmpty(type)) return 0;
        // A null or empty list also yields 0. Otherwise the first entry whose type matches returns
        // its num parsed as an int, which throws NumberFormatException if num is null or not
        // numeric.
        if (list!=null && list.size()!=0) {
            for (SurveyComponentInfoBean infoBean : list) {
                if (type.equals(infoBean.getType())) {
                    return Integer.parseInt(infoBean.getNum());
                }
            }
        }
        return 0;
    }



    /**
     * These lower-case accessors read and write the same fields as the upper-case ones above, but
     * return raw values with no defaults, so getxHouseType can return null where getXHouseType
     * returns an empty string.
     */
    public String getxHouseType() {
        return xHouseType;
    }

    public void setxHouseType(String xHouseType) {
        this.xHouseType = xHouseType;
    }

    public String getxTileType() {
        return xTileType;
    }

    public void setxTileType(String xTileType) {
        this.xTileType = xTileType;
    }

    public String getxTileDepth() {
        return xTileDepth;
    }

    public void setxTileDepth(String xTileDepth) {
        this.xTileDepth = xTileDepth;
    }

    public String getxSecondTileIsopen() {
        return xSecondTileIsopen;
    }

    public void setxSecondTileIsopen(String xSecondTileIsopen) {
        this.xSecondTileIsopen = xSecondTileIsopen;
    }

    public String getxAllTileIsopen() {
        return xAllTileIsopen;
    }

    public void setxAllTileIsopen(String xAllTileIsopen) {
        this.xAllTileIsopen = xAllTileIsopen;
    }

    public String getxDeviceType() {
        return xDeviceType;
    }

    public void setxDeviceType(String xDeviceType) {
        this.xDeviceType = xDeviceType;
    }

    public String getxBoardNum() {
        return xBoardNum;
    }

    public void setxBoardNum(String xBoardNum) {
        this.xBoardNum = xBoardNum;
    }

    public String getpHouseType() {
        return pHouseType;
    }

    public void setpHouseType(String pHouseType) {
        this.pHouseType = pHouseType;
    }

    public String getpScarceLand() {
        return pScarceLand;
    }

    public void setpScarceLand(String pScarceLand) {
        this.pScarceLand = pScarceLand;
    }

    public String getpDeviceType() {
        return pDeviceType;
    }

    public void setpDeviceType(String pDeviceType) {
        this.pDeviceType = pDeviceType;
    }

    public String getpBoardNum() {
        return pBoardNum;
    }

    public void setpBoardNum(String pBoardNum) {
        this.pBoardNum = pBoardNum;
    }

    public String getyHouseHeight() {
        return yHouseHeight;
    }

    public void setyHouseHeight(String yHouseHeight) {
        this.yHouseHeight = yHouseHeight;
    }

    public String getyHouseGround() {
        return yHouseGround;
    }

    public void setyHouseGround(String yHouseGround) {
        this.yHouseGround = yHouseGround;
    }

    public String getyDeviceType() {
        return yDeviceType;
    }

    public void setyDeviceType(String yDeviceType) {
        this.yDeviceType = yDeviceType;
    }

    public String getyBoardNum() {
        return yBoardNum;
    }

    public void setyBoardNum(String yBoardNum) {
        this.yBoardNum = yBoardNum;
    }


    public UploadFileBean getWsfile() {
        // Creates and stores an empty bean on first access, so callers may fill it in place;
        // changes made that way do not update WSUrl, which only setWsfile copies.
        if (wsfile==null) wsfile = new UploadFileBean();
        return wsfile;
    }

    public void setWsfile(UploadFileBean wsfile) {
        this.wsfile = wsfile;
        // The URL is copied once, when the bean is set. getUrl is called on the argument, so a
        // null argument throws NullPointerException here, unlike setDetailsFile.
        WSUrl = this.wsfile.getUrl();
    }

    public UploadFileBean getEsfile() {
        if (esfile == null) esfile = new UploadFileBean();
        return esfile;
    }

    public void setEsfile(UploadFileBean esfile) {
        this.esfile = esfile;
        ESUrl = this.esfile.getUrl();
    }

    public UploadFileBean getWnfile() {
        if (wnfile== null) wnfile = new UploadFileBean();
        return wnfile;
    }

    public void setWnfile(UploadFileBean wnfile) {
        this.wnfile = wnfile;
        WNUrl = this.wnfile.getUrl();
    }

    public UploadFileBean getEnfile() {
        if (enfile == null ) enfile = new UploadFileBean();
        return enfile;
    }

    public void setEnfile(UploadFileBean enfile) {
        this.enfile = enfile;
        ENUrl = this.enfile.getUrl();
    }

    public UploadFileBean getSfile() {
        if (sfile == null) sfile = new UploadFileBean();
        return sfile;
    }

    public void setSfile(UploadFileBean sfile) {
        this.sfile = sfile;
        SUrl = this.sfile.getUrl();
    }

    public UploadFileBean getDetailsFile() {
        if (detailsFile==null) detailsFile = new UploadFileBean();
        return detailsFile;
    }

    public void setDetailsFile(UploadFileBean detailsFile) {
        this.detailsFile = detailsFile;
        // Null is accepted here and clears detailsUrl instead of failing.
        detailsUrl = this.detailsFile != null ? this.detailsFile.getUrl() : null;
    }

    public UploadFileBean getMeterLocationFile() {
        if (meterLocationFile == null) meterLocationFile = new UploadFileBean();
        return meterLocationFile;
    }

    public void setMeterLocationFile(UploadFileBean meterLocationFile) {
        this.meterLocationFile = meterLocationFile;
        meterLocationUrl = this.meterLocationFile.getUrl();
    }

    public UploadFileBean getNbqLocationFile() {
        if (nbqLocationFile == null) nbqLocationFile = new UploadFileBean();
        return nbqLocationFile;
    }

    public void setNbqLocationFile(UploadFileBean nbqLocationFile) {
        this.nbqLocationFile = nbqLocationFile;
        nbqLocationUrl = this.nbqLocationFile.getUrl();
    }

    public UploadFileBean getMeterLineFile() {
        if (meterLineFile== null)meterLineFile = new UploadFileBean();
        return meterLineFile;
    }

    public void setMeterLineFile(UploadFileBean meterLineFile) {
        this.meterLineFile = meterLineFile;
        meterLineUrl = this.meterLineFile.getUrl();
    }

    public UploadFileBean getLocationFile() {
        if (locationFile == null) locationFile = new UploadFileBean();
        return locationFile;
    }

    public void setLocationFile(UploadFileBean locationFile) {
        this.locationFile = locationFile;
        locationUrl = this.locationFile.getUrl();
    }

    public UploadFileBean getFormFile() {
        if (formFile == null) formFile = new UploadFileBean();
        return formFile;
    }

    public void setFormFile(UploadFileBean formFile) {
        this.formFile = formFile;
        formUrl = this.formFile.getUrl();
    }

    public UploadFileBean getDeptDetailFile() {
        if (deptDetailFile== null) deptDetailFile = new UploadFileBean();
        return deptDetailFile;
    }

    public void setDeptDetailFile(UploadFileBean deptDetailFile) {
        this.deptDetailFile = deptDetailFile;
        deptDetailUrl = this.deptDetailFile.getUrl();
    }

    public List<UploadFileBean> getOtherFile() {
        // Lazily creates and stores the list, so entries added through the returned list are kept,
        // but they are not reflected in otherUrls.
        if (otherFile == null) otherFile = new ArrayList<>();
        return otherFile;
    }

    public void setOtherFile(List<UploadFileBean> otherFile) {
        this.otherFile = otherFile;
        // otherUrls is created if needed and then appended to, never cleared. With otherUrls
        // holding one URL, setting a list of two files leaves three URLs, and a second call with
        // the same list adds both again.
        if (otherUrls==null) otherUrls = new ArrayList<>();
        // A null list throws NullPointerException at this loop, after otherFile has already been
        // replaced.
        for (UploadFileBean fileBean : otherFile) {
            otherUrls.add(fileBean.getUrl());
        }
    }

    public String getPWSUrl() {
        return PWSUrl;
    }

    public void setPWSUrl(String PWSUrl) {
        this.PWSUrl = PWSUrl;
    }

    public String getPESUrl() {
        return PESUrl;
    }

    public void setPESUrl(String PESUrl) {
        this.PESUrl = PESUrl;
    }

    public String getPOtherUrl() {
        return POtherUrl;
    }

    public void setPOtherUrl(String POtherUrl) {
        this.POtherUrl = POtherUrl;
    }

    public String getXWSUrl() {
        return XWSUrl;
    }

    public void setXWSUrl(String XWSUrl) {
        this.XWSUrl = XWSUrl;
    }

    public String getXESUrl() {
        return XESUrl;
    }

    public void setXESUrl(String XESUrl) {
        this.XESUrl = XESUrl;
    }

    public String getXOtherUrl() {
        return XOtherUrl;
    }

    public void setXOtherUrl(String XOtherUrl) {
        this.XOtherUrl = XOtherUrl;
    }

    public String getXGroundUrl() {
        return XGroundUrl;
    }

    public void setXGroundUrl(String XGroundUrl) {
        this.XGroundUrl = XGroundUrl;
    }

    public String getYWSUrl() {
        return YWSUrl;
    }

    public void setYWSUrl(String YWSUrl) {
        this.YWSUrl = YWSUrl;
    }

    public String getYESUrl() {
        return YESUrl;
    }

    public void setYESUrl(String YESUrl) {
        this.YESUrl = YESUrl;
    }

    public String getYOtherUrl() {
        return YOtherUrl;
    }

    public void setYOtherUrl(String YOtherUrl) {
        this.YOtherUrl = YOtherUrl;
    }

    public String getDeviceUrl() {
        return deviceUrl;
    }

    public void setDeviceUrl(String deviceUrl) {
        this.deviceUrl = deviceUrl;
    }


    /**
     * Plain accessors with no lazy creation: getPwsfile and the other second-group getters return
     * null until set, and setting one does not change PWSUrl or its peers.
     */
    public UploadFileBean getPwsfile() {
        return pwsfile;
    }

    public void setPwsfile(UploadFileBean pwsfile) {
        this.pwsfile = pwsfile;
    }

    public UploadFileBean getPesfile() {
        return pesfile;
    }

    public void setPesfile(UploadFileBean pesfile) {
        this.pesfile = pesfile;
    }

    public UploadFileBean getPotherFile() {
        return potherFile;
    }

    public void setPotherFile(UploadFileBean potherFile) {
        this.potherFile = potherFile;
    }

    public UploadFileBean getXwsfile() {
        return xwsfile;
    }

    public void setXwsfile(UploadFileBean xwsfile) {
        this.xwsfile = xwsfile;
    }

    public UploadFileBean getXesfile() {
        return xesfile;
    }

    public void setXesfile(UploadFileBean xesfile) {
        this.xesfile = xesfile;
    }

    public UploadFileBean getXotherFile() {
        return xotherFile;
    }

    public void setXotherFile(UploadFileBean xotherFile) {
        this.xotherFile = xotherFile;
    }

    public UploadFileBean getXgroundFile() {
        return xgroundFile;
    }

    public void setXgroundFile(UploadFileBean xgroundFile) {
        this.xgroundFile = xgroundFile;
    }

    public UploadFileBean getYwsfile() {
        return ywsfile;
    }

    public void setYwsfile(UploadFileBean ywsfile) {
        this.ywsfile = ywsfile;
    }

    public UploadFileBean getYesfile() {
        return yesfile;
    }

    public void setYesfile(UploadFileBean yesfile) {
        this.yesfile = yesfile;
    }

    public UploadFileBean getYotherFile() {
        return yotherFile;
    }

    public void setYotherFile(UploadFileBean yotherFile) {
        this.yotherFile = yotherFile;
    }

    public UploadFileBean getDeviceFile() {
        return deviceFile;
    }

    public void setDeviceFile(UploadFileBean deviceFile) {
        this.deviceFile = deviceFile;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    @Override
    public String toString() {
        // Prints raw fields, not the defaulting getters, so null values appear as null; beans
        // created by the lazy getters appear here only once those getters have run.
        return "SurveyResultBean{" +
                "id=" + id +
                ", detailId='" + detailId + '\'' +
                ", projectId='" + projectId + '\'' +
                ", housePoint='" + housePoint + '\'' +
                ", houseHeight='" + houseHeight + '\'' +
                ", houseObstacle='" + houseObstacle + '\'' +
                ", meterType='" + meterType + '\'' +
                ", houseType='" + houseType + '\'' +
                ", xHouseType='" + xHouseType + '\'' +
                ", xTileType='" + xTileType + '\'' +
                ", xTileDepth='" + xTileDepth + '\'' +
                ", xSecondTileIsopen='" + xSecondTileIsopen + '\'' +
                ", xAllTileIsopen='" + xAllTileIsopen + '\'' +
                ", xDeviceType='" + xDeviceType + '\'' +
                ", xBoardNum='" + xBoardNum + '\'' +
                ", pHouseType='" + pHouseType + '\'' +
                ", pScarceLand='" + pScarceLand + '\'' +
                ", pDeviceType='" + pDeviceType + '\'' +
                ", pBoardNum='" + pBoardNum + '\'' +
                ", yHouseHeight='" + yHouseHeight + '\'' +
                ", yHouseGround='" + yHouseGround + '\'' +
                ", yDeviceType='" + yDeviceType + '\'' +
                ", yBoardNum='" + yBoardNum + '\'' +
                ", capacitySize='" + capacitySize + '\'' +
                ", moduleMap=" + moduleMap +
                ", wsfile=" + wsfile +
                ", esfile=" + esfile +
                ", wnfile=" + wnfile +
                ", enfile=" + enfile +
                ", sfile=" + sfile +
                ", detailsFile=" + detailsFile +
                ", meterLocationFile=" + meterLocationFile +
                ", nbqLocationFile=" + nbqLocationFile +
                ", meterLineFile=" + meterLineFile +
                ", locationFile=" + locationFile +
                ", formFile=" + formFile +
                ", deptDetailFile=" + deptDetailFile +
                ", otherFile=" + otherFile +
                ", WSUrl='" + WSUrl + '\'' +
                ", ESUrl='" + ESUrl + '\'' +
                ", WNUrl='" + WNUrl + '\'' +
                ", ENUrl='" + ENUrl + '\'' +
                ", SUrl='" + SUrl + '\'' +
                ", detailsUrl='" + detailsUrl + '\'' +
                ", meterLocationUrl='" + meterLocationUrl + '\'' +
                ", nbqLocationUrl='" + nbqLocationUrl + '\'' +
                ", meterLineUrl='" + meterLineUrl + '\'' +
                ", locationUrl='" + locationUrl + '\'' +
                ", formUrl='" + formUrl + '\'' +
                ", deptDetailUrl='" + deptDetailUrl + '\'' +
                ", otherUrls=" + otherUrls +
                ", PWSUrl='" + PWSUrl + '\'' +
                ", PESUrl='" + PESUrl + '\'' +
                ", POtherUrl='" + POtherUrl + '\'' +
                ", XWSUrl='" + XWSUrl + '\'' +
                ", XESUrl='" + XESUrl + '\'' +
                ", XOtherUrl='" + XOtherUrl + '\'' +
                ", XGroundUrl='" + XGroundUrl + '\'' +
                ", YWSUrl='" + YWSUrl + '\'' +
                ", YESUrl='" + YESUrl + '\'' +
                ", YOtherUrl='" + YOtherUrl + '\'' +
                ", deviceUrl='" + deviceUrl + '\'' +
                ", pwsfile=" + pwsfile +
                ", pesfile=" + pesfile +
                ", potherFile=" + potherFile +
                ", xwsfile=" + xwsfile +
                ", xesfile=" + xesfile +
                ", xotherFile=" + xotherFile +
                ", xgroundFile=" + xgroundFile +
                ", ywsfile=" + ywsfile +
                ", yesfile=" + yesfile +
                ", yotherFile=" + yotherFile +
                ", deviceFile=" + deviceFile +
                '}';
    }
}
