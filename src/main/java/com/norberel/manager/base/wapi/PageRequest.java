/*
 * Base for paged requests. Both page setters go through setPageNum so page and pageNum always hold
 * the same value, and the page size defaults to 50.
 */
package com.norberel.manager.base.wapi;

/**
 * 分页请求对象基类
 */
public class PageRequest extends BaseRequest {
    /**
     * Used as the pageSize default, so setPageSize is only needed for other sizes.
     */
    public static final int DEFAULTPAGESIZE = 50;

    /**
     * 当前页（网络请求结构的标志）
     */
    private Integer page;

    /**
     * (本地局部做逻辑判断的标记)当前页
     */
    private Integer pageNum;
    /**
     * 每页数量
     */
    private int pageSize = DEFAULTPAGESIZE;

    public PageRequest() {
        super();
    }

    public PageRequest(int actId){
        super(actId);
    }

    public Integer getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        // Both fields are boxed and stay null until a setter runs; writing them together keeps the
        // value sent to the server and the locally tracked page equal.
        this.pageNum = pageNum;
        this.page = pageNum;
    }

    public Integer getPage() {
        return page;
    }

    public void setPage(int pageNum) {
        // Delegates so that setting page also updates pageNum.
        setPageNum(pageNum);
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    @Override
    public String toString() {
        return "PageRequest{" +
                "page=" + page +
                ", pageNum=" + pageNum +
                ", pageSize=" + pageSize +
                "} " + super.toString();
    }
}
