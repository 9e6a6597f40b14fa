/*
 * Bean holding an array of MesDTOEntiResocontoResult, a Boolean flag and a String name. The array
 * is stored and returned by reference, so changes to its elements show through to the caller.
 */
package it.normenix.suite.messicomunali.pri.dto.custom;

public class MesDTOCreazioneResocontoParams {

	private MesDTOEntiResocontoResult[] enti;
	private Boolean isDefinitivo;
	private String nomeModello;
	
	public MesDTOEntiResocontoResult[] getEnti() { return enti; }
	public void setEnti(MesDTOEntiResocontoResult[] value) { enti = value; }
	
	public Boolean getIsDefinitivo() { return isDefinitivo; }
	public void setIsDefinitivo(Boolean value) { isDefinitivo = value; }
	
	public String getNomeModello() { return nomeModello; }
	public void setNomeModello(String value) { nomeModello = value; }
}
