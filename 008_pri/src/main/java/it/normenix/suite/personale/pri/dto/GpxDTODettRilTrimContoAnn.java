package it.normenix.suite.personale.pri.dto;

import java.text.DateFormatSymbols;
import java.util.List;
import java.util.Locale;

/** The details of a pay cell: those of the annual report, of the quarterly survey and of the annual report's comparison, with a note when they differ from the cell. */
public class GpxDTODettRilTrimContoAnn {

	private List<GpxDTOCaretribdett> lstCaRetriDett;
	private List<GpxDTOCaretribdett> lstRtRetriDett;
	private List<GpxDTOCaretribdett> lstCAConfrCA;
	private String messaggio;
	private String mese;
	private Integer meseInt;

	/** The name of the month (1 to 12), in Italian; any other number gives an empty text. */
	public String converterIntMeseToString(int mese) {
		return mese >= 1 && mese <= 12 ? new DateFormatSymbols(Locale.ITALY).getMonths()[mese - 1] : "";
	}

	public List<GpxDTOCaretribdett> getLstCaRetriDett() {
		return lstCaRetriDett;
	}

	public void setLstCaRetriDett(List<GpxDTOCaretribdett> lstCaRetriDett) {
		this.lstCaRetriDett = lstCaRetriDett;
	}

	public List<GpxDTOCaretribdett> getLstRtRetriDett() {
		return lstRtRetriDett;
	}

	public void setLstRtRetriDett(List<GpxDTOCaretribdett> lstRtRetriDett) {
		this.lstRtRetriDett = lstRtRetriDett;
	}

	public List<GpxDTOCaretribdett> getLstCAConfrCA() {
		return lstCAConfrCA;
	}

	public void setLstCAConfrCA(List<GpxDTOCaretribdett> lstCAConfrCA) {
		this.lstCAConfrCA = lstCAConfrCA;
	}

	public String getMessaggio() {
		return messaggio;
	}

	public void setMessaggio(String messaggio) {
		this.messaggio = messaggio;
	}

	public String getMese() {
		return mese;
	}

	public void setMese(String mese) {
		this.mese = mese;
	}

	public Integer getMeseInt() {
		return meseInt;
	}

	public void setMeseInt(Integer meseInt) {
		this.meseInt = meseInt;
	}}
