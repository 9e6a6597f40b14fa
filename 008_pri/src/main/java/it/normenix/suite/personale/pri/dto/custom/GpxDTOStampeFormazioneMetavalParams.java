package it.normenix.suite.personale.pri.dto.custom;

/**
 * Pair of pkids, one element of GpxDTOStampeControlloParams.metavalList. Both values are null
 * until set.
 */
public class GpxDTOStampeFormazioneMetavalParams  {
	private Long metavalPkid;
	private Long tpMetaPkid;
	/**
	 * @return the metavalPkid
	 */
	public Long getMetavalPkid() {
		return metavalPkid;
	}
	/**
	 * @param metavalPkid the metavalPkid to set
	 */
	public void setMetavalPkid(final Long metavalPkid) {
		this.metavalPkid = metavalPkid;
	}
	/**
	 * @return the tpMetaPkid
	 */
	public Long getTpMetaPkid() {
		return tpMetaPkid;
	}
	/**
	 * @param tpMetaPkid the tpMetaPkid to set
	 */
	public void setTpMetaPkid(final Long tpMetaPkid) {
		this.tpMetaPkid = tpMetaPkid;
	}
	
}
