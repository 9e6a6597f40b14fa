package it.normenix.suite.personale.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

public class GpxDTOElabxgrpelab extends CdtDTOLogBase {
		
	private GpxDTOGrpelabxced	grpelabxced;
	private CdtDTOPkLite 		elab;
	/**
	 * This is a free-form String code. No value check is made here.
	 */
	private String 				codStato;
	private String 				des;
	private String 				des2;
	private String 				des3;
    /**
     * This key is stored apart from grpelabxced. Changing one does not update the other, so
     * callers must keep them consistent.
     */
    private Long                pkidGrpcedolone;	
	
    /**
	 * @return the pkidGrpcedolone
	 */
	public Long getPkidGrpcedolone() {
		return pkidGrpcedolone;
	}
	/**
	 * @param pkidGrpcedolone the pkidGrpcedolone to set
	 */
	public void setPkidGrpcedolone(Long pkidGrpcedolone) {
		this.pkidGrpcedolone = pkidGrpcedolone;
	}
	/**
	 * @return the des
	 */
	public String getDes() {
		return des;
	}
	/**
	 * @param des the des to set
	 */
	public void setDes(String des) {
		this.des = des;
	}
	/**
	 * @return the des2
	 */
	public String getDes2() {
		return des2;
	}
	/**
	 * @param des2 the des2 to set
	 */
	public void setDes2(String des2) {
		this.des2 = des2;
	}
	/**
	 * @return the des3
	 */
	public String getDes3() {
		return des3;
	}
	/**
	 * @param des3 the des3 to set
	 */
	public void setDes3(String des3) {
		this.des3 = des3;
	}
	/**
	 * @return the codStato
	 */
	public String getCodStato() {
		return codStato;
	}
	/**
	 * @param codStato the codStato to set
	 */
	public void setCodStato(String codStato) {
		this.codStato = codStato;
	}
	/**
	 * Both references are stored as given and are not copied.
	 */
	public void setGrpelabxced(GpxDTOGrpelabxced value) { this.grpelabxced = value; }
	public GpxDTOGrpelabxced getGrpelabxced() { return this.grpelabxced; }
		
	public void setElab(CdtDTOPkLite value) { this.elab = value; }
	public CdtDTOPkLite getElab() { return this.elab; }
	
}
