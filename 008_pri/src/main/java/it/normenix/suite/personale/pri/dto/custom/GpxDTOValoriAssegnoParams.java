/*
 * Bundles a GpxDTOCatasfPerVal from the same package with two Long keys. The fields have package
 * access as well as accessors.
 */
package it.normenix.suite.personale.pri.dto.custom;

public class GpxDTOValoriAssegnoParams {

	GpxDTOCatasfPerVal gpxDTOCatasfPerVal;
	/**
	 * Both ids are boxed Longs, so either can be null until its setter is called.
	 */
	Long catasfPkid;
	Long vercatasfPkid;
	
	public GpxDTOCatasfPerVal getGpxDTOCatasfPerVal() {
		return gpxDTOCatasfPerVal;
	}
	public void setGpxDTOCatasfPerVal(GpxDTOCatasfPerVal gpxDTOCatasfPerVal) {
		this.gpxDTOCatasfPerVal = gpxDTOCatasfPerVal;
	}
	public Long getCatasfPkid() {
		return catasfPkid;
	}
	public void setCatasfPkid(Long catasfPkid) {
		this.catasfPkid = catasfPkid;
	}
	
	public void setVercatasfPkid(Long vercatasfPkid) {
		this.vercatasfPkid = vercatasfPkid;
	}
	
	public Long getVercatasfPkid() {
		return vercatasfPkid;
	}
	
	
}
