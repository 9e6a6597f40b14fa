package it.normenix.suite.pagamenti.pri.dto.rateizzazioni;

import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.dto.MsgDTOContainer;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.saga.pubblici.pagamenti.rateizzazioni.PagDACPianoAmmortamentoTest;
import it.saga.pubblici.pagamenti.rateizzazioni.PagDTOPianoAmmortamentoDett;
import it.saga.pubblici.pagamenti.rateizzazioni.PagDTORateizzazioneQuoteDocDettagli;

import java.io.Serializable;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Holds the quota amounts, detail rows and message container taken from a
 * PagDACPianoAmmortamentoTest. The amount fields are boxed Doubles, so an unset amount reads as
 * null rather than zero.
 */
public class PagDTOPianoAmmortamentoTest implements Serializable {
	
	private Double quotaCapitale;
	private Double quotaEsente;
	private Double quotaInteressi;
	private Double quotaAltriImp;
	private Double quotaArrotondamento;
	private Double totale;
	private List<PagDTOPianoAmmortamentoDett> dettagli;
	private PagDTORateizzazioneQuoteDocDettagli[] dettagliDocCumulativo;
	private MsgDTOContainer msgContainer;

	/**
	 * @param quotaCapitale
	 *            the quotaCapitale to set
	 */
	public void setQuotaCapitale(final Double quotaCapitale) {
		this.quotaCapitale = quotaCapitale;
	}

	/**
	 * @return the quotaCapitale
	 */
	public Double getQuotaCapitale() {
		return quotaCapitale;
	}
	
	/**
	 * @param quotaEsente
	 *            the quotaEsente to set
	 */
	public void setQuotaEsente(final Double quotaEsente) {
		this.quotaEsente = quotaEsente;
	}

	/**
	 * @return the quotaEsente
	 */
	public Double getQuotaEsente() {
		return quotaEsente;
	}
	
	/**
	 * @param quotaInteressi
	 *            the quotaInteressi to set
	 */
	public void setQuotaInteressi(final Double quotaInteressi) {
		this.quotaInteressi = quotaInteressi;
	}

	/**
	 * @return the quotaInteressi
	 */
	public Double getQuotaInteressi() {
		return quotaInteressi;
	}

	/**
	 * @param quotaAltriImp
	 *            the quotaAltriImp to set
	 */
	public void setQuotaAltriImp(final Double quotaAltriImp) {
		this.quotaAltriImp = quotaAltriImp;
	}

	/**
	 * @return the quotaAltriImp
	 */
	public Double getQuotaAltriImp() {
		return quotaAltriImp;
	}

	/**
	 * @param quotaArrotondamento
	 *            the quotaArrotondamento to set
	 */
	public void setQuotaArrotondamento(final Double quotaArrotondamento) {
		this.quotaArrotondamento = quotaArrotondamento;
	}

	/**
	 * @return the quotaArrotondamento
	 */
	public Double getQuotaArrotondamento() {
		return quotaArrotondamento;
	}

	/**
	 * @param totale
	 *            the totale to set
	 */
	public void setTotale(final Double totale) {
		this.totale = totale;
	}

	/**
	 * @return the totale
	 */
	public Double getTotale() {
		return totale;
	}

	/**
	 * @param dettagli
	 *            the dettagli to set
	 */
	public void setDettagli(final List<PagDTOPianoAmmortamentoDett> dettagli) {
		this.dettagli = dettagli;
	}
	
	/**
	 * @return the dettagli
	 */
	public List<PagDTOPianoAmmortamentoDett> getDettagli() {
		return dettagli;
	}
	
	/**
	 * @param dettagliDocCumulativo
	 *            the dettagliDocCumulativo to set
	 */
	public void setDettagliDocCumulativo(final PagDTORateizzazioneQuoteDocDettagli[] dettagliDocCumulativo) {
		this.dettagliDocCumulativo = dettagliDocCumulativo;
	}

	/**
	 * @return the dettagliDocCumulativo
	 */
	public PagDTORateizzazioneQuoteDocDettagli[] getDettagliDocCumulativo() {
		return dettagliDocCumulativo;
	}
	
	/**
	 * @param msgContainer
	 *            the msgContainer to set
	 */
	public void setMsgContainer(MsgDTOContainer msgContainer) {
		this.msgContainer = msgContainer;
	}

	/**
	 * @return the msgContainer
	 */
	public MsgDTOContainer getMsgContainer() {
		return msgContainer;
	}
	
	/**
	 * A null dac throws NullPointerException at the first getter call. WebException appears only
	 * in the signature.
	 */
	public static PagDTOPianoAmmortamentoTest fromDAC(PagDACPianoAmmortamentoTest dac) throws WebException {
		// The MapStruct mapper is obtained again on every call rather than kept in a static field.
		MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);
		
		PagDTOPianoAmmortamentoTest dto = new PagDTOPianoAmmortamentoTest();
		// The list and the array are stored as the references the DAC returns, with no copy, so
		// element changes made through this DTO are seen by every holder of the same references.
		dto.setDettagli(dac.getDettagli());
		dto.setDettagliDocCumulativo(dac.getDettagliDocCumulativo());
		dto.setQuotaAltriImp(dac.getQuotaAltriImp());
		dto.setQuotaArrotondamento(dac.getQuotaArrotondamento());
		dto.setQuotaCapitale(dac.getQuotaCapitale());
		dto.setQuotaEsente(dac.getQuotaEsente());
		dto.setQuotaInteressi(dac.getQuotaInteressi());
		dto.setTotale(dac.getTotale());
		// Only the message container is converted. Every other field is a straight assignment of
		// the DAC value, and nulls pass through unchanged.
		dto.setMsgContainer(msgMessagesMapper.toMsgDTOContainer(dac.getMsgContainer()));
		
		return dto;
	}

}
