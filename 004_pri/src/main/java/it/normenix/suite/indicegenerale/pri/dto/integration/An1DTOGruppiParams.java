/*
 * Bundles four nullable values for a single lookup as a plain bean with no superclass, so unlike
 * An1DTOGruppiSearch it carries no pagination settings.
 */
package it.normenix.suite.indicegenerale.pri.dto.integration;

import java.util.Date;

public class An1DTOGruppiParams {
		private Long pkidGruppo;
		private Integer tipo;
		private Date dataRif;
		/**
		 * Boolean wrapper, so null is possible and must be handled before unboxing.
		 */
		private Boolean viewCessati;
		
		public void setPkidGruppo(Long pkidGruppo) {
			this.pkidGruppo = pkidGruppo;
		}
		public Long getPkidGruppo() {
			return pkidGruppo;
		}
		
		public void setTipo(Integer tipo) {
			this.tipo = tipo;
		}
		public Integer getTipo() {
			return tipo;
		}
		
		public void setDataRif(Date dataRif) {
			this.dataRif = dataRif;
		}
		public Date getDataRif() {
			return dataRif;
		}
		
		public void setViewCessati(Boolean viewCessati) {
			this.viewCessati = viewCessati;
		}
		public Boolean getViewCessati() {
			return viewCessati;
		}
		
		
}
