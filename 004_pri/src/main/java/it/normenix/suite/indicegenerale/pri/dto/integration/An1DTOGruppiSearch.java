/*
 * Extends CtlGridDTOPaginationParams, so the filter fields declared here and the inherited
 * pagination settings travel in one object. An1DTORichiestaIniPecSearch instead wraps its filter
 * and pagination as two separate fields. Every field here is a nullable wrapper or String with no
 * validation, and the class adds nothing beyond field access.
 */
package it.normenix.suite.indicegenerale.pri.dto.integration;

import it.normenix.suite.grid.lib.dto.CtlGridDTOPaginationParams;

@SuppressWarnings("serial")
public class An1DTOGruppiSearch extends CtlGridDTOPaginationParams {
		/**
		 * Stored as given; any use of appPrefix to narrow results happens outside this class.
		 */
		private String appPrefix;
		private String des;
		private String codice;
		private String note;
		/**
		 * The five Boolean flags each have three states (null, true, false), so a reader can tell
		 * a null flag apart from an explicit false.
		 */
		private Boolean flgCessato;
		private Boolean flgRecapitoPostale;
		private Boolean flgRecapitoResidenza;
		private Boolean flgRecapitoEmail;
		private Boolean flgAde;
		private Integer tipo;
		
		public void setAppPrefix(String appPrefix) {
			this.appPrefix = appPrefix;
		}
		public String getAppPrefix() {
			return appPrefix;
		}
		public void setDes(String des) {
			this.des = des;
		}
		public String getDes() {
			return des;
		}
		public void setCodice(String codice) {
			this.codice = codice;
		}
		public String getCodice() {
			return codice;
		}
		public void setNote(String note) {
			this.note = note;
		}
		public String getNote() {
			return note;
		}
		public void setFlgCessato(Boolean flgCessato) {
			this.flgCessato = flgCessato;
		}
		public Boolean getFlgCessato() {
			return flgCessato;
		}
		
		public void setFlgRecapitoPostale(Boolean flgRecapitoPostale) {
			this.flgRecapitoPostale = flgRecapitoPostale;
		}
		public Boolean getFlgRecapitoPostale() {
			return flgRecapitoPostale;
		}
		public void setFlgRecapitoResidenza(Boolean flgRecapitoResidenza) {
			this.flgRecapitoResidenza = flgRecapitoResidenza;
		}
		public Boolean getFlgRecapitoResidenza() {
			return flgRecapitoResidenza;
		}
		public void setFlgRecapitoEmail(Boolean flgRecapitoEmail) {
			this.flgRecapitoEmail = flgRecapitoEmail;
		}
		public Boolean getFlgRecapitoEmail() {
			return flgRecapitoEmail;
		}
		public void setFlgAde(Boolean flgAde) {
			this.flgAde = flgAde;
		}
		public Boolean getFlgAde() {
			return flgAde;
		}
		public void setTipo(Integer tipo) {
			this.tipo = tipo;
		}
		public Integer getTipo() {
			return tipo;
		}
		
		
	}
