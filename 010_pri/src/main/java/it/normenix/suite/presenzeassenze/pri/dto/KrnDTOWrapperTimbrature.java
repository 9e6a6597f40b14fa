/*
 * Holds one row of values: the strings giorno and modOrario, a Date, a row number, two uscita and
 * two entrata values each kept both as a String and as a KrnDTOTimbrlav, the numbered columns col7
 * to col13, several Boolean flags, counters and info strings, all on top of CdtDTOLogBase. Every
 * accessor only assigns or returns one field, with no checks, conversion or link between fields,
 * so whatever fills the row must keep related fields consistent. The primitive ints numRiga,
 * colWarning and consGg start at 0 and numAutor starts at a boxed 0; every other field starts
 * null.
 */
package it.normenix.suite.presenzeassenze.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

import java.util.Date;

public class KrnDTOWrapperTimbrature extends CdtDTOLogBase
{
	private String giorno;
	private String modOrario;
	/**
	 * setDateValid keeps the caller's Date reference rather than a copy, so changing that Date
	 * object later also changes what getDateValid returns.
	 */
	private Date dateValid;
	/**
	 * This primitive int reads 0 until setNumRiga is called, so an unset row number cannot be told
	 * apart from one set to 0.
	 */
	private int numRiga;
	/**
	 * timbrLav is a CdtDTOPkLite, while the four timbrLav_ fields below are KrnDTOTimbrlav
	 * objects. The accessors keep them as separate fields with no link between them.
	 */
	private CdtDTOPkLite timbrLav;
	private String codSeverita;
	/**
	 * uscita1, uscita2, entrata1 and entrata2 are plain Strings with no format check. Each has a
	 * matching KrnDTOTimbrlav field below, and setting one does not update the other, so code that
	 * changes an entry or exit value must set both itself.
	 */
	private String uscita1;
	private String uscita2;
	private String entrata1;
	private String entrata2;
	private KrnDTOTimbrlav timbrLav_u1;
	private KrnDTOTimbrlav timbrLav_u2;
	private KrnDTOTimbrlav timbrLav_e1;
	private KrnDTOTimbrlav timbrLav_e2;
	private Boolean flgForzModOrario;
	
	/**
	 * col8 to col13 are Double while col7 is a String, so col7 is the only text column in the
	 * numbered range. A Double column left unset returns null, and unboxing it for arithmetic
	 * throws NullPointerException.
	 */
	private Double col8;
	private Double col9;
	private Double col10;
	private Double col11;
	private Double col12;
	private Double col13;
	private String col7;
	/**
	 * These Boolean flags are boxed and null until set. A check such as if (getFlgFestivo())
	 * throws NullPointerException on null, while Boolean.TRUE.equals(getFlgFestivo()) reads null
	 * as false.
	 */
	private Boolean flgForzaTipoGiust;
	private Boolean flgFestivo;
	private Boolean flgGiuMisti;
	/**
	 * This primitive int defaults to 0, so getColWarning never returns null.
	 */
	private int colWarning = 0;
	/**
	 * numAutor is a boxed Integer that starts at 0, but setNumAutor accepts null, after which
	 * getNumAutor returns null instead of 0.
	 */
	private Integer numAutor = 0;
	private String autorHint;
	private String codAllegaDoccons;
	/**
	 * timbrSel is a CdtDTOPkLite like timbrLav but kept in its own field, so setting one leaves
	 * the other unchanged.
	 */
	private CdtDTOPkLite timbrSel; 
	/**
	 * These are six separate flags numbered 1 to 6, each with its own getter and setter. No method
	 * here ties a flag number to any other field.
	 */
	private Boolean flgConvertInHour1;
	private Boolean flgConvertInHour2;
	private Boolean flgConvertInHour3;
	private Boolean flgConvertInHour4;
	private Boolean flgConvertInHour5;
	private Boolean flgConvertInHour6;
	
	private String infoModello;

	/**
	 * This primitive int starts at 0 and getConsGg returns that until setConsGg changes it.
	 */
	private int consGg  = 0;

	public void setGiorno(String giorno){
		this.giorno = giorno;
	}

	public String getGiorno(){
		return giorno;
	}

	public void setModOrario(String modOrario){
		this.modOrario = modOrario;
	}

	public String getModOrario(){
		return modOrario;
	}

	public void setDateValid(Date dateValid){
		this.dateValid = dateValid;
	}

	public Date getDateValid(){
		return dateValid;
	}

	public void setNumRiga(int numRiga){
		this.numRiga = numRiga;
	}

	public int getNumRiga(){
		return numRiga;
	}

	public void setTimbrLav(CdtDTOPkLite timbrLav){
		this.timbrLav = timbrLav;
	}

	public CdtDTOPkLite getTimbrLav(){
		return timbrLav;
	}

	public void setCodSeverita(String codSeverita){
		this.codSeverita = codSeverita;
	}

	public String getCodSeverita(){
		return codSeverita;
	}

	/**
	 * @return the uscita1
	 */
	public String getUscita1() {
		return uscita1;
	}

	/**
	 * @param uscita1 the uscita1 to set
	 */
	public void setUscita1(String uscita1) {
		this.uscita1 = uscita1;
	}

	/**
	 * @return the uscita2
	 */
	public String getUscita2() {
		return uscita2;
	}

	/**
	 * @param uscita2 the uscita2 to set
	 */
	public void setUscita2(String uscita2) {
		this.uscita2 = uscita2;
	}

	/**
	 * @return the entrata1
	 */
	public String getEntrata1() {
		return entrata1;
	}

	/**
	 * @param entrata1 the entrata1 to set
	 */
	public void setEntrata1(String entrata1) {
		this.entrata1 = entrata1;
	}

	/**
	 * @return the entrata2
	 */
	public String getEntrata2() {
		return entrata2;
	}

	/**
	 * @param entrata2 the entrata2 to set
	 */
	public void setEntrata2(String entrata2) {
		this.entrata2 = entrata2;
	}

	/**
	 * @return the timbrLav_u1
	 */
	public KrnDTOTimbrlav getTimbrLav_u1() {
		return timbrLav_u1;
	}

	/**
	 * @param timbrLav_u1 the timbrLav_u1 to set
	 */
	public void setTimbrLav_u1(KrnDTOTimbrlav timbrLav_u1) {
		this.timbrLav_u1 = timbrLav_u1;
	}

	/**
	 * @return the timbrLav_u2
	 */
	public KrnDTOTimbrlav getTimbrLav_u2() {
		return timbrLav_u2;
	}

	/**
	 * @param timbrLav_u2 the timbrLav_u2 to set
	 */
	public void setTimbrLav_u2(KrnDTOTimbrlav timbrLav_u2) {
		this.timbrLav_u2 = timbrLav_u2;
	}

	/**
	 * @return the timbrLav_e1
	 */
	public KrnDTOTimbrlav getTimbrLav_e1() {
		return timbrLav_e1;
	}

	/**
	 * @param timbrLav_e1 the timbrLav_e1 to set
	 */
	public void setTimbrLav_e1(KrnDTOTimbrlav timbrLav_e1) {
		this.timbrLav_e1 = timbrLav_e1;
	}

	/**
	 * @return the timbrLav_e2
	 */
	public KrnDTOTimbrlav getTimbrLav_e2() {
		return timbrLav_e2;
	}

	/**
	 * @param timbrLav_e2 the timbrLav_e2 to set
	 */
	public void setTimbrLav_e2(KrnDTOTimbrlav timbrLav_e2) {
		this.timbrLav_e2 = timbrLav_e2;
	}

	/**
	 * @return the flgForzModOrario
	 */
	public Boolean getFlgForzModOrario() {
		return flgForzModOrario;
	}

	/**
	 * @param flgForzModOrario the flgForzModOrario to set
	 */
	public void setFlgForzModOrario(Boolean flgForzModOrario) {
		this.flgForzModOrario = flgForzModOrario;
	}

	public void setCol8(Double col8){
		this.col8 = col8;
	}

	public Double getCol8(){
		return col8;
	}

	public void setCol9(Double col9){
		this.col9 = col9;
	}

	public Double getCol9(){
		return col9;
	}

	public void setCol10(Double col10){
		this.col10 = col10;
	}

	public Double getCol10(){
		return col10;
	}

	public void setCol11(Double col11){
		this.col11 = col11;
	}

	public Double getCol11(){
		return col11;
	}

	public void setCol12(Double col12){
		this.col12 = col12;
	}

	public Double getCol12(){
		return col12;
	}

	public void setCol13(Double col13){
		this.col13 = col13;
	}

	public Double getCol13(){
		return col13;
	}

	public void setCol7(String col7){
		this.col7 = col7;
	}

	public String getCol7(){
		return col7;
	}

	public void setFlgForzaTipoGiust(Boolean flgForzaTipoGiust){
		this.flgForzaTipoGiust = flgForzaTipoGiust;
	}

	public Boolean getFlgForzaTipoGiust(){
		return flgForzaTipoGiust;
	}

	public void setFlgFestivo(Boolean flgFestivo){
		this.flgFestivo = flgFestivo;
	}

	public Boolean getFlgFestivo(){
		return flgFestivo;
	}

	public void setFlgGiuMisti(Boolean flgGiuMisti){
		this.flgGiuMisti = flgGiuMisti;
	}

	public Boolean getFlgGiuMisti(){
		return flgGiuMisti;
	}

	public void setColWarning(int colWarning){
		this.colWarning = colWarning;
	}

	public int getColWarning(){
		return colWarning;
	}

	public void setNumAutor(Integer numAutor){
		this.numAutor = numAutor;
	}

	public Integer getNumAutor(){
		return numAutor;
	}

	public void setAutorHint(String autorHint){
		this.autorHint = autorHint;
	}

	public String getAutorHint(){
		return autorHint;
	}

	public void setCodAllegaDoccons(String codAllegaDoccons){
		this.codAllegaDoccons = codAllegaDoccons;
	}

	public String getCodAllegaDoccons(){
		return codAllegaDoccons;
	}
	
	public void setTimbrSel(final CdtDTOPkLite timbrSel) {
		this.timbrSel = timbrSel;
	}
	
	public CdtDTOPkLite getTimbrSel() {
		return this.timbrSel;
	}

	/**
	 * @return the flgConvertInHour1
	 */
	public Boolean getFlgConvertInHour1() {
		return flgConvertInHour1;
	}

	/**
	 * @param flgConvertInHour1 the flgConvertInHour1 to set
	 */
	public void setFlgConvertInHour1(Boolean flgConvertInHour1) {
		this.flgConvertInHour1 = flgConvertInHour1;
	}

	/**
	 * @return the flgConvertInHour2
	 */
	public Boolean getFlgConvertInHour2() {
		return flgConvertInHour2;
	}

	/**
	 * @param flgConvertInHour2 the flgConvertInHour2 to set
	 */
	public void setFlgConvertInHour2(Boolean flgConvertInHour2) {
		this.flgConvertInHour2 = flgConvertInHour2;
	}

	/**
	 * @return the flgConvertInHour3
	 */
	public Boolean getFlgConvertInHour3() {
		return flgConvertInHour3;
	}

	/**
	 * @param flgConvertInHour3 the flgConvertInHour3 to set
	 */
	public void setFlgConvertInHour3(Boolean flgConvertInHour3) {
		this.flgConvertInHour3 = flgConvertInHour3;
	}

	/**
	 * @return the flgConvertInHour4
	 */
	public Boolean getFlgConvertInHour4() {
		return flgConvertInHour4;
	}

	/**
	 * @param flgConvertInHour4 the flgConvertInHour4 to set
	 */
	public void setFlgConvertInHour4(Boolean flgConvertInHour4) {
		this.flgConvertInHour4 = flgConvertInHour4;
	}

	/**
	 * @return the flgConvertInHour5
	 */
	public Boolean getFlgConvertInHour5() {
		return flgConvertInHour5;
	}

	/**
	 * @param flgConvertInHour5 the flgConvertInHour5 to set
	 */
	public void setFlgConvertInHour5(Boolean flgConvertInHour5) {
		this.flgConvertInHour5 = flgConvertInHour5;
	}

	/**
	 * @return the flgConvertInHour6
	 */
	public Boolean getFlgConvertInHour6() {
		return flgConvertInHour6;
	}

	/**
	 * @param flgConvertInHour6 the flgConvertInHour6 to set
	 */
	public void setFlgConvertInHour6(Boolean flgConvertInHour6) {
		this.flgConvertInHour6 = flgConvertInHour6;
	}

	public String getInfoModello() {
		return infoModello;
	}

	public void setInfoModello(String infoModello) {
		this.infoModello = infoModello;
	}

	public int getConsGg() {
		return consGg;
	}

	public void setConsGg(int consGg) {
		this.consGg = consGg;
	}
}
