/*
 * Looks up the stored GpxDACModf24 rows for one year, month, ente and model type, optionally
 * narrowed to one group, and exposes the result. The session constructor stores the keys and runs
 * the query in toString(session), which fills lstElencoDati, esistonoDati and codStato and may
 * extend text. It then calls calculateModf24 to map the first row to a GpxDTOModf24.
 */
package it.normenix.suite.personale.pri.dto.custom;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.GpxDTOModf24;
import it.normenix.suite.personale.pri.mapper.GpxModf24Mapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACModf24;
import it.saga.pubblici.personale.impl.GpxBLGPersonale;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class GpxDTOMesemodf24 extends CdtDTOLogBase {
	private String text;
	private Integer idMese;
	public GpxDTOMesemodf24() {
		
	}
	
	private Integer qtaAnno;
	private String codTipoModello;
	private Long idGrpF24;
	private Long idEnte;
	private String codStato="2";
	private GpxDTOModf24 modf24;
	private String desGruppo;
	
	/**
	 * Raw List filled with the query result; only the element at index 0 is ever read, so when
	 * several rows match, the others are ignored.
	 */
	private List lstElencoDati=new ArrayList();
	private boolean esistonoDati=false;
	/**
	 * Guards toString(session): once a row has been found and text updated, later calls skip the
	 * query, so the status suffix is not appended a second time.
	 */
	private boolean updDescrizione=false;
	private GpxModf24Mapper gpxModf24Mapper;
	
	public GpxDTOMesemodf24(AutCFGUserSession session, String text, Integer idMese, Integer qtaAnno, String codTipoModello, Long idGrpF24,
			String desGruppo,Long idEnte) throws WebException{
		this.text=text;
		this.idMese=idMese;
		this.qtaAnno=qtaAnno;
		this.codTipoModello=codTipoModello;
		this.idGrpF24=idGrpF24;
		this.idEnte=idEnte;
		this.desGruppo=desGruppo;
		gpxModf24Mapper=Mappers.getMapper(GpxModf24Mapper.class);
		toString(session);
		// Must follow toString(session), because it relies on the esistonoDati and lstElencoDati
		// values that the query sets; it does nothing when no row was found.
		calculateModf24();
	}

	public Integer getIdMese() {
		return this.idMese;
	}

	/**
	 * Despite its name, this runs the lookup. text gains " - Estrazione in corso" when the first
	 * row's status is "0" and " - Estrazione in fase di cancellazione" when it is "1"; for
	 * example, "X" with status "0" becomes "X - Estrazione in corso". When no row is found,
	 * updDescrizione stays false, so the next call queries again.
	 */
	public String toString(AutCFGUserSession session) throws WebException {
			if(!updDescrizione) {
				// Values are added in the same order as the ? placeholders below; reordering
				// either side binds values to the wrong conditions.
				List par=new ArrayList();
				par.add(qtaAnno);
				par.add(getIdMese());
				par.add(idEnte);
				par.add(codTipoModello);
				String select="select dac from GpxDACModf24 dac where dac.qtaAnno = ? and dac.qtaMese = ? and dac.enteaz.pkid = ? and dac.codTipmodello = ? "; 
				// With idGrpF24 null the query has four parameters and no group condition; with it
				// set, a fifth placeholder and its value are appended together.
				if(idGrpF24!=null) {
					select+=" and dac.grpf24.pkid = ?";
					par.add(idGrpF24);
				}
				try {
					if(qtaAnno!=null && idEnte!=null) {

						lstElencoDati=CdtBeanBuilder.getBlg(GpxBLGPersonale.class).readCollection(session, select, par.toArray()).getList();
						esistonoDati=lstElencoDati.size()>0;
						if(esistonoDati) {
							GpxDACModf24 auxdac=(GpxDACModf24)lstElencoDati.get(0);
							this.setCodStato(auxdac.getCodStato());
							if(auxdac.getCodStato().equals("0")) {
								GpxDTOMesemodf24.this.text+=" - Estrazione in corso";
							} else if(auxdac.getCodStato().equals("1")) {
								GpxDTOMesemodf24.this.text+=" - Estrazione in fase di cancellazione";
							}
							updDescrizione=true;
						}
					}
				} catch (RemoteException e) {
					// Both query failures go through MsgExceptionHandler.handle and its result is
					// thrown; text, esistonoDati and lstElencoDati keep the values they had before
					// the call.
					throw MsgExceptionHandler.handle(e);
				} catch (SagaException e) {
					throw MsgExceptionHandler.handle(e);
				}
			}
		return text;
	}

	public void setText(String text) {
		this.text = text;
	}
	public String getText() {
		return text;
	}

	public void setIdMese(Integer idMese) {
		this.idMese = idMese;
	}

	public void setQtaAnno(Integer qtaAnno) {
		this.qtaAnno = qtaAnno;
	}
	public Integer getQtaAnno() {
		return qtaAnno;
	}

	public void setCodTipoModello(String codTipoModello) {
		this.codTipoModello = codTipoModello;
	}
	public String getCodTipoModello() {
		return codTipoModello;
	}

	public void setIdGrpF24(Long idGrpF24) {
		this.idGrpF24 = idGrpF24;
	}
	public Long getIdGrpF24() {
		return idGrpF24;
	}

	public void setIdEnte(Long idEnte) {
		this.idEnte = idEnte;
	}
	public Long getIdEnte() {
		return idEnte;
	}

	public void setCodStato(String codStato) {
		this.codStato = codStato;
	}
	public String getCodStato() {
		return codStato;
	}

	public void calculateModf24() {
		if(esistonoDati) {
			GpxDACModf24 auxdac=(GpxDACModf24)lstElencoDati.get(0);
			try {
				modf24=(GpxDTOModf24)gpxModf24Mapper.toDTO(auxdac);
			} catch (WebException e) {
				// a mapping failure leaves modf24 unset
			}
		}
	}
	
	public GpxDTOModf24 getModf24() {
		return modf24;
	}

	public void setDesGruppo(String desGruppo) {
		this.desGruppo = desGruppo;
	}

	public String getDesGruppo() {
		return desGruppo;
	}

	public void setModf24(GpxDTOModf24 modf24) {
		this.modf24 = modf24;
	}
	
	public void setEsistonoDati(boolean esistonoDati) {
		this.esistonoDati = esistonoDati;
	}

	public boolean isEsistonoDati() {
		return esistonoDati;
	}

}
