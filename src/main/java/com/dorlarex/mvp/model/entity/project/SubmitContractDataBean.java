/*
 * Carries one contract file's metadata (contract id, file name, md5, mime type code, URL and
 * thumbnail URL) as a Parcelable for passing between Android components. writeToParcel and the
 * Parcel constructor mirror each other field by field. Any field added to one must be added at the
 * same position in the other, or later reads pick up the wrong values.
 */
package com.dorlarex.mvp.model.entity.project;

import android.os.Parcel;
import android.os.Parcelable;

public class SubmitContractDataBean implements Parcelable {


    private int contractId;

    private String fileName;
    private String md5;
    private int mimeType;
    private String url;
    private String urlThumb;

    public int getContractId() {
        return contractId;
    }

    public void setContractId(int contractId) {
        this.contractId = contractId;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getMd5() {
        return md5;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public int getMimeType() {
        return mimeType;
    }

    public void setMimeType(int mimeType) {
        this.mimeType = mimeType;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getUrlThumb() {
        return urlThumb;
    }

    public void setUrlThumb(String urlThumb) {
        this.urlThumb = urlThumb;
    }

    @Override
    public int describeContents() {
        // Returns 0 because only ints and strings are written, with no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order of writes is the format: an int, two strings, an int, then two strings. The
        // Parcel constructor reads in exactly this order.
        dest.writeInt(this.contractId);
        dest.writeString(this.fileName);
        dest.writeString(this.md5);
        dest.writeInt(this.mimeType);
        dest.writeString(this.url);
        dest.writeString(this.urlThumb);
    }

    public SubmitContractDataBean() {
    }

    /**
     * Reads fields in the same order writeToParcel wrote them. A strings-versus-ints mismatch here
     * would shift every later value.
     */
    protected SubmitContractDataBean(Parcel in) {
        this.contractId = in.readInt();
        this.fileName = in.readString();
        this.md5 = in.readString();
        this.mimeType = in.readInt();
        this.url = in.readString();
        this.urlThumb = in.readString();
    }

    /**
     * The platform uses this static CREATOR to rebuild instances from a Parcel. newArray returns
     * an array whose slots are all null until filled.
     */
    public static final Parcelable.Creator<SubmitContractDataBean> CREATOR = new Parcelable.Creator<SubmitContractDataBean>() {
        @Override
        public SubmitContractDataBean createFromParcel(Parcel source) {
            return new SubmitContractDataBean(source);
        }

        @Override
        public SubmitContractDataBean[] newArray(int size) {
            return new SubmitContractDataBean[size];
        }
    };
}
