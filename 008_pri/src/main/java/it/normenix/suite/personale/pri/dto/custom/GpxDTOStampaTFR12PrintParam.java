/*
 * Groups a GpxDTOStampaTFR12Param with a list of GpxDTORaplavRow rows and the tipoTfr, fileExt and
 * outDir strings, each behind a plain getter and setter.
 */
package it.normenix.suite.personale.pri.dto.custom;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.core.personale.lib.dto.custom.GpxDTORaplavRow;

import java.util.List;

public class GpxDTOStampaTFR12PrintParam extends CdtDTOLogBase{

	 /**
	  * The nested parameter object is held by reference, so changes made to it after
	  * setGpxDTOStampaTFR12Param are seen through the getter.
	  */
	 private GpxDTOStampaTFR12Param gpxDTOStampaTFR12Param;
	 private List<GpxDTORaplavRow> listRaplavRow;
	 private String tipoTfr;
	 /**
	  * fileExt and outDir are stored as given; no separator, dot or existence check is applied.
	  */
	 private String fileExt;
	 private String outDir;


	 public void setListRaplavRow(List<GpxDTORaplavRow> listRaplavRow) {
			this.listRaplavRow = listRaplavRow;
		}

		public List<GpxDTORaplavRow> getListRaplavRow() {
			return listRaplavRow;
		}

	 public void setTipoTfr(String tipoTfr) {
		this.tipoTfr = tipoTfr;
	}

	public String getTipoTfr() {
		return tipoTfr;
	}

	public void setFileExt(String fileExt) {
		this.fileExt = fileExt;
	}

	public String getFileExt() {
		return fileExt;
	}

	public void setOutDir(String outDir) {
		this.outDir = outDir;
	}

	public String getOutDir() {
		return outDir;
	}

	public void setGpxDTOStampaTFR12Param(GpxDTOStampaTFR12Param gpxDTOStampaTFR12Param) {
		this.gpxDTOStampaTFR12Param = gpxDTOStampaTFR12Param;
	}

	public GpxDTOStampaTFR12Param getGpxDTOStampaTFR12Param() {
		return gpxDTOStampaTFR12Param;
	}
}
