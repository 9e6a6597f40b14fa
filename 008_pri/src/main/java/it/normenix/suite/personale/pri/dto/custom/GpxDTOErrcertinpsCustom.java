package it.normenix.suite.personale.pri.dto.custom;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.messages.lib.dto.MsgDTOContainer;
import it.normenix.suite.repository.lib.dto.RepDTODocument;

import java.util.Date;

/**
 * GpxDTOErrcertinpsCustom dto custom del pkg errcertinps
 */
public class GpxDTOErrcertinpsCustom extends CdtDTOLogBase{
    private Long idEnte;

    private Date dtaIniCompute;

    private RepDTODocument files;
    
    /**
     * getMessages and setMessages are overridden to use this field and never call the
     * CdtDTOLogBase versions. Whatever the base class keeps for messages is not updated through
     * these accessors.
     */
    private MsgDTOContainer messages;

    private Long pkidFile;

    /**
     * Primitive int, so ret reads 0 until set, and a stored 0 cannot be told apart from a value
     * never written.
     */
    private int ret;

    /**
     * @param idEnte the idEnte to set
     */
    public void setIdEnte(Long idEnte) {
        this.idEnte = idEnte;
    }

    /**
     * @return the idEnte
     */
    public Long getIdEnte() {
        return idEnte;
    }

    /**
     * @param dtaIniCompute the dtaIniCompute to set
     */
    public void setDtaIniCompute(Date dtaIniCompute) {
        this.dtaIniCompute = dtaIniCompute;
    }

    /**
     * @return the dtaIniCompute
     */
    public Date getDtaIniCompute() {
        return dtaIniCompute;
    }

    /**
     * @param files the files to set
     */
    public void setFiles(RepDTODocument files) {
        this.files = files;
    }

    /**
     * @return the files
     */
    public RepDTODocument getFiles() {
        return files;
    }

    /**
     * @param pkidFile the pkidFile to set
     */
    public void setPkidFile(Long pkidFile) {
        this.pkidFile = pkidFile;
    }

    /**
     * @return the pkidFile
     */
    public Long getPkidFile() {
        return pkidFile;
    }
    
    @Override
    public void setMessages(MsgDTOContainer messages) {
        this.messages = messages;
    }
    
    @Override
    public MsgDTOContainer getMessages() {
        return this.messages;
    }

    /**
     * @return the ret
     */
    public int getRet() {
        return ret;
    }

    /**
     * @param ret the ret to set
     */
    public void setRet(int ret) {
        this.ret = ret;
    }

}
