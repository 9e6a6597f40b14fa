/*
 * Loads and saves the data of one 770 form section for a CU770 record, which is identified by its
 * pkid. caricaDatiAnag fills a DTO with registry and address data in one of two blocks of fields,
 * chosen by type. salvaLstInterm and salva write only while the record's status code equals
 * COD_STATO_NORMALE; otherwise they raise an error built from a SagaException. salvaLstInterm
 * stores the intermediary list under a header row with codRigo "1" and returns it reloaded through
 * caricaLista. caricaPannelloSF returns that header row, or a new unsaved one. In every method,
 * SagaException and RemoteException are turned into a WebException by MsgExceptionHandler.
 */
package it.normenix.suite.personale.pri.connector.mod770.mod7702022;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.GpxDTO770interm;
import it.normenix.suite.personale.pri.dto.mod770.mod7702022.GpxDTO770sf2022;
import it.normenix.suite.personale.pri.mapper.Gpx770intermMapper;
import it.normenix.suite.personale.pri.mapper.mod770.mod7702022.Gpx770sf2022Mapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.common.CmnDateUtil;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import it.saga.pubblici.anagrafeUnica.An1DACRecapiti;
import it.saga.pubblici.personale.dac.GpxDAC770interm;
import it.saga.pubblici.personale.dac.GpxDACCu770;
import it.saga.pubblici.personale.dac.mod770.mod7702022.GpxDAC770sf2022;
import it.saga.pubblici.personale.impl.GpxBLGAnagrafica;
import it.saga.pubblici.personale.impl.GpxBLGCUD770;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class Gpx770sf2022Connector
	extends
		CdtCrudConnector<GpxBLGCUD770, GpxDTO770sf2022, GpxDAC770sf2022, Gpx770sf2022Mapper>
{
	/**
	 * Status code a CU770 record must have before salvaLstInterm or salva may write; any other
	 * value, or a missing record, stops the save.
	 */
	private final static String COD_STATO_NORMALE = "2";
	
	/**
	 * Mapper for the intermediary rows, taken from MapStruct once per connector instance. It maps
	 * incoming DTOs to entities and reloaded entities back to DTOs.
	 */
	private final Gpx770intermMapper gpx770intermMapper = Mappers
		.getMapper(Gpx770intermMapper.class);
	
	public Gpx770sf2022Connector (Class<GpxBLGCUD770> ejbClass, Class<GpxDTO770sf2022> dtoClass,
			Class<GpxDAC770sf2022> dacClass, Class<Gpx770sf2022Mapper> mapper)
		throws WebException
	{
		super(ejbClass, dtoClass, dacClass, mapper);
	}
	
	/**
	 * Reads registry entry pkidAn1, fetching its birth municipality and province in the same
	 * query. If type is "1", it fills the fields numbered 001 to 011; any other value fills 021 to
	 * 031. If no registry entry is found, the DTO comes back empty. type must not be null when the
	 * entry exists.
	 */
	public GpxDTO770sf2022 caricaDatiAnag (AutCFGUserSession session, String type, Long pkidCU,
			Long pkidAn1)
		throws WebException
	{
		GpxDTO770sf2022 dto = new GpxDTO770sf2022();
		try {
			GpxBLGAnagrafica blg = CdtBeanBuilder.getBlg(GpxBLGAnagrafica.class);
			// Only this record's year is used, by the address lookups below.
			GpxDACCu770 dacCu770Riferimento = blg.read(session, new GpxDACCu770(), pkidCU);
			An1DACAnagrafeUnica dacAnagUnica = blg.readCollection(session,
				"select au from An1DACAnagrafeUnica au left join fetch au.comuneNascita left join fetch au.comuneNascita.provincia where au.pkid = ?",
				new Object[] {pkidAn1}).getFirstDAC();
			if (dacAnagUnica != null) {
				if (type.equals("1")) {
					dto.setCfs001(dacAnagUnica.getCodiceFiscale());
					dto.setDes002(dacAnagUnica.getCognome());
					dto.setDes003(dacAnagUnica.getNome());
					if (dacAnagUnica.getSesso() != null) {
						// Any sex value other than An1DACAnagrafeUnica.MASCHIO, not only a female
						// one, yields "F".
						dto.setCod004(dacAnagUnica.getSesso().equals(An1DACAnagrafeUnica.MASCHIO) ? "M" : "F");
					}
					if (dacAnagUnica.getDataNascita() != null) {
						dto.setDta005(dacAnagUnica.getDataNascita());
					}
					if (dacAnagUnica.getComuneNascita() != null
							&& dacAnagUnica.getComuneNascita().getPkid() != null) {
						dto.setDes006(dacAnagUnica.getComuneNascita().getDes());
						// A birth municipality without a province gets the fixed code "EE" in
						// place of a province abbreviation.
						dto.setCod007(
							dacAnagUnica.getComuneNascita().getProvincia() != null ? dacAnagUnica
								.getComuneNascita().getProvincia().getSigla() : "EE");
					}
					
					// Address valid 60 days before the start of the year, falling back to 1 January
					An1DACRecapiti recapito = blg.getRecapitoGpxFinDomFiscResidenza(session, dacAnagUnica,
						CmnDateUtil.addDays(CmnDateUtil.newDate(dacCu770Riferimento.getQtaAnno(), 1, 1), -60));
					// The second lookup, at 1 January of the same year, runs only when the lookup
					// 60 days earlier finds nothing.
					if (recapito == null) {
						recapito = blg.getRecapitoGpxFinDomFiscResidenza(session, dacAnagUnica,
							CmnDateUtil.newDate(dacCu770Riferimento.getQtaAnno(), 1, 1));
					}
					
					// The address is used only if it, its access point and that access point's
					// municipality are all persisted. Otherwise the address fields stay null.
					if (recapito != null && recapito.getPkid() != null
							&& recapito.getAccesso() != null
							&& recapito.getAccesso().getComune() != null
							&& recapito.getAccesso().getComune().getPkid() != null) {
						dto.setDes008(recapito.getAccesso().getComune().getDes());
						dto.setDes010(recapito.getAccesso().getDes());
						// With no province but a persisted state, the state's getCodiceCatasto
						// value goes into Cod011 and Cod009 stays empty. With a province that has
						// a pkid and an abbreviation, only Cod009 is set.
						if (recapito.getAccesso().getComune().getProvincia() == null
								&& recapito.getAccesso().getComune().getStato() != null
								&& recapito.getAccesso().getComune().getStato().getPkid() != null) {
							dto.setCod011(recapito.getAccesso().getComune().getStato()
								.getCodiceCatasto());
						} else if (recapito.getAccesso().getComune().getProvincia() != null
								&& recapito.getAccesso().getComune().getProvincia().getPkid() != null
								&& recapito.getAccesso().getComune().getProvincia().getSigla() != null) {
							dto.setCod009(recapito.getAccesso().getComune().getProvincia()
								.getSigla());
						}
					}
				} else {
					// Mirrors the type "1" branch step for step, writing the fields numbered 021
					// to 031 instead, so both branches must change together.
					dto.setCfs021(dacAnagUnica.getCodiceFiscale());
					dto.setDes022(dacAnagUnica.getCognome());
					dto.setDes023(dacAnagUnica.getNome());
					if (dacAnagUnica.getSesso() != null) {
						dto.setCod024(dacAnagUnica.getSesso().equals(An1DACAnagrafeUnica.MASCHIO) ? "M" : "F");
					}
					if (dacAnagUnica.getDataNascita() != null) {
						dto.setDta025(dacAnagUnica.getDataNascita());
					}
					if (dacAnagUnica.getComuneNascita() != null
							&& dacAnagUnica.getComuneNascita().getPkid() != null) {
						dto.setDes026(dacAnagUnica.getComuneNascita().getDes());
						dto.setCod027(
							dacAnagUnica.getComuneNascita().getProvincia() != null ? dacAnagUnica
								.getComuneNascita().getProvincia().getSigla() : "EE");
					}
					
					// Address valid 60 days before the start of the year, falling back to 1 January
					An1DACRecapiti recapito = blg.getRecapitoGpxFinDomFiscResidenza(session, dacAnagUnica,
						CmnDateUtil.addDays(CmnDateUtil.newDate(dacCu770Riferimento.getQtaAnno(), 1, 1), -60));
					if (recapito == null) {
						recapito = blg.getRecapitoGpxFinDomFiscResidenza(session, dacAnagUnica,
							CmnDateUtil.newDate(dacCu770Riferimento.getQtaAnno(), 1, 1));
					}
					
					if (recapito != null && recapito.getPkid() != null
							&& recapito.getAccesso() != null
							&& recapito.getAccesso().getComune() != null
							&& recapito.getAccesso().getComune().getPkid() != null) {
						dto.setDes028(recapito.getAccesso().getComune().getDes());
						dto.setDes030(recapito.getAccesso().getDes());
						if (recapito.getAccesso().getComune().getProvincia() == null
								&& recapito.getAccesso().getComune().getStato() != null
								&& recapito.getAccesso().getComune().getStato().getPkid() != null) {
							dto.setCod031(recapito.getAccesso().getComune().getStato()
								.getCodiceCatasto());
						} else if (recapito.getAccesso().getComune().getProvincia() != null
								&& recapito.getAccesso().getComune().getProvincia().getPkid() != null
								&& recapito.getAccesso().getComune().getProvincia().getSigla() != null) {
							dto.setCod029(recapito.getAccesso().getComune().getProvincia()
								.getSigla());
						}
					}
				}
			}
			return dto;
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	/**
	 * Each DTO is mapped to an entity and tied to record pkid with prospect "SF" and section "3".
	 * Each of its detail rows gets codRigo "4" and a back reference to it. The list hangs off the
	 * header row (codRigo "1"), which is created if absent, and a single save of that row persists
	 * it. A null lst saves the header with a null array.
	 */
	public List<GpxDTO770interm> salvaLstInterm (AutCFGUserSession session,
			List<GpxDTO770interm> lst, Long pkid)
		throws WebException
	{
		GpxDAC770interm[] lstDAC = null;
		try {
			GpxBLGCUD770 blg = CdtBeanBuilder.getBlg(GpxBLGCUD770.class);
			GpxDACCu770 dacCu770Riferimento = blg.read(session, new GpxDACCu770(), pkid);
			// Writing is allowed only when the record exists and its status equals
			// COD_STATO_NORMALE.
			if (dacCu770Riferimento != null && COD_STATO_NORMALE.equals(dacCu770Riferimento.getCodStato770())) {
				GpxDAC770sf2022 dac = blg.readCollection(session,
					"select a from GpxDAC770sf2022 a left join fetch a.cu770 where a.cu770.pkid=? and a.codRigo ='1'",
					new Object[] {pkid}).getFirstDAC();
				if (dac == null) {
					dac = new GpxDAC770sf2022();
					dac.setCu770(dacCu770Riferimento);
					dac.setCodRigo("1");
				}
				if (lst != null) {
					
					// The links set in the loop below are made on these same mapped instances,
					// which are then attached to the header and saved.
					lstDAC = gpx770intermMapper.toDACArray(lst);
					for (GpxDAC770interm dacInterm : lstDAC) {
						dacInterm.setCu770(dacCu770Riferimento);
						dacInterm.setCodProspetto("SF");
						dacInterm.setCodSezione("3");
						// An intermediary without detail rows keeps its null or empty array
						// unchanged.
						if (dacInterm.getArray770sf2022() != null
								&& dacInterm.getArray770sf2022().length > 0) {
							for (GpxDAC770sf2022 dacSF : dacInterm.getArray770sf2022()) {
								dacSF.setDac770interm(dacInterm);
								dacSF.setCu770(dacCu770Riferimento);
								dacSF.setCodRigo("4");
							}
						}
					}
				}
				dac.setArray770interm(lstDAC);
				blg.save(session, dac);
				// Returns the list read back from storage, ordered by desInterm, rather than the
				// submitted DTOs.
				return caricaLista(session, pkid);
			} else {
				throw MsgExceptionHandler
					.handle(new SagaException(
						new Exception(
							"Attenzione non è possibile procedere con l'operazione. Controllare lo stato attuale attraverso il refresh della pagina")));
			}
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	/**
	 * Maps the whole DTO to an entity and saves it as it is; pkid only selects the record whose
	 * status allows the write. Returns null if the save returns null, and otherwise the saved
	 * entity mapped back.
	 */
	public GpxDTO770sf2022 salva (AutCFGUserSession session, GpxDTO770sf2022 dto, Long pkid)
		throws WebException
	{
		try {
			GpxBLGCUD770 blg = CdtBeanBuilder.getBlg(GpxBLGCUD770.class);
			GpxDACCu770 dacCu770Riferimento = blg.read(session, new GpxDACCu770(), pkid);
			if (dacCu770Riferimento != null && COD_STATO_NORMALE.equals(dacCu770Riferimento.getCodStato770())) {
				GpxDAC770sf2022 dac = getMapper().toDAC(dto);
				dac = (GpxDAC770sf2022)blg.save(session, dac);
				if (dac == null)
					return null;
				return getMapper().toDTO(dac);
			} else {
				throw MsgExceptionHandler
					.handle(new SagaException(
						new Exception(
							"Attenzione non è possibile procedere con l'operazione. Controllare lo stato attuale attraverso il refresh della pagina")));
			}
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	/**
	 * Loads the intermediaries with prospect "SF" and section "3" for record pkid, ordered by
	 * desInterm. It then runs one query per intermediary for its detail rows, which are all
	 * codRigo values except "1", ordered by codRigo. Those rows are attached as an array before
	 * the list is mapped to DTOs. For example, three intermediaries cost four queries.
	 */
	public List<GpxDTO770interm> caricaLista (AutCFGUserSession session, Long pkid)
		throws WebException
	{
		try {
			GpxBLGCUD770 blg = CdtBeanBuilder.getBlg(GpxBLGCUD770.class);
			List<GpxDAC770interm> lista770interm = blg
				.readCollection(
					session,
					"select a from GpxDAC770interm a left join fetch a.cu770 where a.cu770.pkid=? and a.codProspetto = 'SF' and a.codSezione='3' order by a.desInterm",
					new Object[] {pkid}).getList();
			// A null result from the query yields null; an empty list maps to an empty list.
			if (lista770interm == null)
				return null;
			else {
				for (GpxDAC770interm dac770interm : lista770interm) {
					List<GpxDAC770sf2022> lista770sf2022 = blg
						.readCollection(
							session,
							"select a from GpxDAC770sf2022 a left join fetch a.cu770 where a.cu770.pkid=? and a.codRigo not in ('1') and a.dac770interm.pkid=? order by a.codRigo ",
							new Object[] {pkid, dac770interm.getPkid()}).getList();
					dac770interm.setArray770sf2022(lista770sf2022
						.toArray(new GpxDAC770sf2022[lista770sf2022.size()]));
				}
				if (lista770interm == null)
					return null;
				return gpx770intermMapper.toDTO(lista770interm);
			}
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	/**
	 * Returns a one-element list holding the header row (codRigo "1") of record pkid. When none is
	 * stored, a new unsaved row linked to the record takes its place, so the list is never empty.
	 */
	public List<GpxDTO770sf2022> caricaPannelloSF (AutCFGUserSession session, Long pkid)
		throws WebException
	{
		try {
			GpxBLGCUD770 blg = CdtBeanBuilder.getBlg(GpxBLGCUD770.class);
			GpxDACCu770 dacCu770Riferimento = new GpxDACCu770();
			dacCu770Riferimento.selEnteaz();
			dacCu770Riferimento.sel4ToString();
			dacCu770Riferimento = blg.read(session, dacCu770Riferimento, pkid);
			GpxDAC770sf2022 dac = blg.readCollection(session,
				"select a from GpxDAC770sf2022 a left join fetch a.cu770 where a.cu770.pkid=? and a.codRigo ='1'",
				new Object[] {pkid}).getFirstDAC();
			// A found row without a pkid is treated like a missing one and replaced.
			if (dac == null || dac.getPkid() == null) {
				dac = new GpxDAC770sf2022();
				dac.setCu770(dacCu770Riferimento);
				dac.setCodRigo("1");
			}
			List<GpxDTO770sf2022> list = new ArrayList<GpxDTO770sf2022>();
			list.add(getMapper().toDTO(dac));
			return list;
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
}
