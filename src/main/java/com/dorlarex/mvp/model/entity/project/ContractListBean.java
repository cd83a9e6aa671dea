/*
 * A contract's name and load path, both read-only text.
 */
package com.dorlarex.mvp.model.entity.project;

public class ContractListBean {
    private String contractName;
    private String loadPath;

    public String getContractName() { return contractName; }
    public String getLoadPath() { return loadPath; }
}
