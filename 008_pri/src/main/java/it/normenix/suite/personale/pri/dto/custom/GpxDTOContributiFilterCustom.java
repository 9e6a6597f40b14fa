/*
 * Holds filter values: a Long identifier, a code string and three description strings, all null
 * until set. Unlike most DTOs here it extends no base class, so it carries only these five
 * properties and the getter and setter pairs that store and return them.
 */
package it.normenix.suite.personale.pri.dto.custom;

public class GpxDTOContributiFilterCustom {
	
	private Long istitutiPkid;
	private String codContrib;
	private String desContrib;
	private String desContrib2;
	private String desContrib3;
	public Long getIstitutiPkid() {
		return istitutiPkid;
	}
	public void setIstitutiPkid(Long istitutiPkid) {
		this.istitutiPkid = istitutiPkid;
	}
	public String getCodContrib() {
		return codContrib;
	}
	public void setCodContrib(String codContrib) {
		this.codContrib = codContrib;
	}
	public String getDesContrib() {
		return desContrib;
	}
	public void setDesContrib(String desContrib) {
		this.desContrib = desContrib;
	}
	public String getDesContrib2() {
		return desContrib2;
	}
	public void setDesContrib2(String desContrib2) {
		this.desContrib2 = desContrib2;
	}
	public String getDesContrib3() {
		return desContrib3;
	}
	public void setDesContrib3(String desContrib3) {
		this.desContrib3 = desContrib3;
	}

}
