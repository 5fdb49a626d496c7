package com.norberel.manager.base.wapi;

/**
 * Request that deletes one record by its id. It carries no action of its own: the caller sets the
 * actId of the record type being deleted.
 */
public class DeleteRequestBean extends BaseRequest {

    /**
     * Id of the record to delete.
     */
    private Integer recordId;

    /**
     * Record type; null unless set.
     */
    private Integer type;

    public DeleteRequestBean() {
        super();
    }

    public Integer getRecordId() {
        return recordId;
    }

    public void setRecordId(Integer recordId) {
        this.recordId = recordId;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }
}
