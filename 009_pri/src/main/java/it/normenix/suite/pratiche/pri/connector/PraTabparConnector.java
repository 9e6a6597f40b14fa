/*
 * Reads and lists Ap1DACTabpar parameters through PraBLG and turns each parent parameter into a
 * pkid plus text pair. It also gathers the lookup lists a parameter form needs into one map. It
 * manages codtab tables: it checks whether a code is in use, deletes a code's rows from ape_tab6
 * and ape_tab1 with plain SQL, and generates the next "Y"-prefixed code, saving it as a new
 * ApeDACTab6 through ApeBLG. Errors of both remote kinds are turned into WebException.
 */
package it.normenix.suite.pratiche.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.pratiche.lib.dto.PraDTOCtlComboboxDataSourceElement;
import it.normenix.suite.core.pratiche.lib.misc.PraCoreUtils;
import it.normenix.suite.core.pratiche.lib.misc.PraPriTabellati;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.pratiche.pri.dto.PraDTOTab6;
import it.normenix.suite.pratiche.pri.dto.PraDTOTabpar;
import it.normenix.suite.pratiche.pri.dto.PraDTOTabparDatasourceParams;
import it.normenix.suite.pratiche.pri.mapper.PraTab6Mapper;
import it.normenix.suite.pratiche.pri.mapper.PraTabparMapper;
import it.normenix.suite.pratiche.pri.rest.PraTab6Rest;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.bonifiche.BonUtility;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtUtils;
import it.saga.library.commonPratiche.Ap1Utils;
import it.saga.library.commonPratiche.dac.Ap1DACProcedimentiTabpar;
import it.saga.library.commonPratiche.dac.Ap1DACTabpar;
import it.saga.library.controls.CtlComboBoxElement;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.pratiche.PraBLG;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACTab6;
import it.saga.pubblici.praticheEdilizie.server.ApeBLG;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PraTabparConnector extends CdtCrudConnector<PraBLG, PraDTOTabpar, Ap1DACTabpar, PraTabparMapper> {

	public PraTabparConnector(Class<PraBLG> ejbClass, Class<PraDTOTabpar> dtoClass, Class<Ap1DACTabpar> dacClass, Class<PraTabparMapper> mapper)
			throws WebException {
		super(ejbClass, dtoClass, dacClass, mapper);
	}

	/**
	 * The DTO is mapped before the parent is resolved. The parent is then attached to the DTO as a
	 * CdtDTOPkLite holding its pkid and its toString text.
	 */
	public PraDTOTabpar readByPkid(AutCFGUserSession userSession, Long pkid) throws WebException {
		try {
			Ap1DACTabpar dac = new Ap1DACTabpar();	
			dac.sel4ToString();			
			// Both selections are applied to the template before read is called with pkid.
			dac.selParametroPadre();
			dac = (Ap1DACTabpar) ((PraBLG)CdtBeanBuilder.getBlg(PraBLG.class)).read(userSession, dac, pkid);
			dac.setUserSession(userSession);
			if (dac == null) {
				return null;
			}
			PraDTOTabpar dto = getMapper().toDTO(dac);
			// A parent that is still a non-null proxy is replaced by a separately read copy,
			// prepared with sel4ToString, so the toString below runs on a fully read object.
			if (CdtUtils.isProxyAndNotNull(dac.getParametroPadre())) {
				Ap1DACTabpar tt = new Ap1DACTabpar();
				tt.sel4ToString();
				Ap1DACTabpar tabparPadre = 
						(Ap1DACTabpar) ((PraBLG)CdtBeanBuilder.getBlg(PraBLG.class)).
						read(userSession, tt, dac.getParametroPadre().getPkid());
				tabparPadre.setUserSession(userSession);
				dac.setParametroPadre(tabparPadre);
			}
			if (dac.getParametroPadre() != null) {
				CdtDTOPkLite tabparPadreDto = new CdtDTOPkLite();
				tabparPadreDto.setPkid(dac.getParametroPadre().getPkid());
				tabparPadreDto.setAsString(dac.getParametroPadre().toString());
				dto.setParametroPadre(tabparPadreDto);
			}
			return dto;
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	/**
	 * Returns null when dto is null or no row matches. Unlike the types query, appPrefix requires
	 * an exact match here: an empty string is still used as a filter, and rows with a null prefix
	 * are not added.
	 */
	public List <PraDTOTabpar> listaTabpar(AutCFGUserSession userSession, PraDTOTabparDatasourceParams dto) throws WebException {
			List<PraDTOTabpar> out = null;
			if (dto != null) {
				try {
					
					// The left join fetch loads each parent in the same query, so its text can be
					// taken below without a separate read per row.
					String query = " select a " + 
								   " from Ap1DACTabpar a " +
								   " left join fetch a.parametroPadre" +
								   " where 1=1 ";
					
					List params = new ArrayList();
					if (dto.getAppPrefix() != null) {
						query = query + " and a.appPrefix = ?" ;
						params.add(dto.getAppPrefix());
					} 
					if (dto.getCodice() != null) {
						query = query + " and upper(a.codice) like ?" ;
						params.add("%" + dto.getCodice().toUpperCase() + "%");
					}
					if (dto.getEtiche() != null) {
						query = query + " and upper(a.etiche) like ?" ;
						params.add("%" + dto.getEtiche().toUpperCase() + "%");
					}
					if (dto.getTippar() != null) {
						query = query + " and a.tippar = ?" ;
						params.add(dto.getTippar());
					}
					if (dto.getTipdat() != null) {
						query = query + " and a.tipdat = ?" ;
						params.add(dto.getTipdat());
					}
					query += " order by " + PraCoreUtils.getOrderBy(dto, "a", "pkid");
					List <Ap1DACTabpar> lista = ((PraBLG)CdtBeanBuilder.getBlg(PraBLG.class)).
							readCollection(userSession, query, params.toArray()).getList();
					// Copies the parent's text into parametroPadreStr before mapping, so each DTO
					// carries the parent's label.
					for (Ap1DACTabpar t: lista) {
						if (t.getParametroPadre() != null) {
							t.setParametroPadreStr(t.getParametroPadre().toString());
						}
					}
					if (lista != null && lista.size() > 0) {
						out = getMapper().toDTO(lista);
					}
				} catch (SagaException e) {
					throw MsgExceptionHandler.handle(e);
				} catch (RemoteException e) {
					throw MsgExceptionHandler.handle(e);
				}
			}
			return out;
	}
	
	/**
	 * A codtab starting with "Y" is replaced by null before the lookup, so only other codes, e.g.
	 * "G6402", are passed through. The resulting elements are then converted into a DTO array.
	 */
	public PraDTOCtlComboboxDataSourceElement[] getTabellatiCodtab(AutCFGUserSession userSession, String appPrefix, String codtab) throws WebException {
		String codTabNonY = null;
		if (codtab != null && !codtab.startsWith("Y")) {
			codTabNonY = codtab;
		}
		List<CtlComboBoxElement> cbel = null;
		try {
			cbel = Ap1Utils.getListaTabellatiTab1(userSession, null, appPrefix, codTabNonY, false);
		} catch (SagaException se) {
			throw MsgExceptionHandler.handle(se);
		}
		return PraPriTabellati.cbeToCbeDto(cbel.toArray(new CtlComboBoxElement[cbel.size()]));
	}
	
	public PraDTOCtlComboboxDataSourceElement[] getTabellatoTipmultiplo(Long tipdat) throws WebException {
		return PraPriTabellati.cbeToCbeDto(Ap1DACTabpar.getTipmultiploComboValues(tipdat));		
	}
	
	/**
	 * Gathers all lookup lists under fixed keys. TIPPAR uses the full set in the Ape or Apu
	 * context and the generic set otherwise. TIPMULTIPLO depends on tipdat, and CODTAB depends on
	 * codtab and appPrefix.
	 */
	public Map<String, PraDTOCtlComboboxDataSourceElement[]> getTabellati(AutCFGUserSession userSession, String appPrefix, String codtab, Long tipdat) throws WebException {
		Map<String, PraDTOCtlComboboxDataSourceElement[]> result = new HashMap<>();
		PraDTOCtlComboboxDataSourceElement[] cdseaTippar = null;
		if (Ap1Utils.isContestoApe(appPrefix) || Ap1Utils.isContestoApu(appPrefix)) {
			cdseaTippar = PraPriTabellati.cbeToCbeDto(Ap1DACTabpar.TIPPAR_CBEA_ALL);
		} else {
			cdseaTippar = PraPriTabellati.cbeToCbeDto(Ap1DACTabpar.TIPPAR_CBEA_GENERICI);
		}
		// Strips the word "Parametro " from each type label, so "Parametro X" becomes "X". This
		// changes the converted DTOs, not the source constants.
		for (PraDTOCtlComboboxDataSourceElement c: cdseaTippar) {
			c.setLabel(c.getLabel().replace("Parametro ", ""));
		}
		result.put("TIPPAR", cdseaTippar);
		result.put("TIPDAT", PraPriTabellati.cbeToCbeDto(Ap1DACTabpar.TIPDAT_CBEA));
		result.put("G6402", PraPriTabellati.getCbeTabellato(userSession, "G6402", appPrefix));
		result.put("G6403", PraPriTabellati.getCbeTabellato(userSession, "G6403", appPrefix));
		result.put("STILE", PraPriTabellati.cbeToCbeDto(Ap1DACTabpar.STILE_CBEA));
		result.put("TIPMULTIPLO", getTabellatoTipmultiplo(tipdat));
		result.put("CODTAB", getTabellatiCodtab(userSession, appPrefix, codtab));
		result.put("COLONNA", PraPriTabellati.cbeToCbeDto(Ap1DACProcedimentiTabpar.COLONNA_CBEA));
		result.put("TIPO", PraPriTabellati.cbeToCbeDto(Ap1DACProcedimentiTabpar.TIPO_CBEA));
		return result;
	}
	
	/**
	 * Returns 1 when another tabpar row already has this codtab and 2 when a prapar row on this
	 * codtab has any of its three numeric values set. It returns 0 otherwise. The duplicate check
	 * runs first, so 1 wins when both hold.
	 */
	public int verificaUtilizzoCodtab(AutCFGUserSession userSession, String codtab, Long pkidTabpar) throws WebException {
		if (pkidTabpar == null) {
			// A null pkid becomes -1 so that the "pkid != ?" placeholder still gets a value when
			// the record has no pkid yet.
			pkidTabpar = -1L;
		}
		List result = null;
		try {
			// verifica se si sta tentando di duplicare una stessa tabellazione
			result = ((PraBLG)CdtBeanBuilder.getBlg(PraBLG.class)).
					readCollection(userSession, 
							" select t " + 
							"              from Ap1DACTabpar t " + 
							"   where t.codtab = ? " + 
							"      and t.pkid != ?     ", 
							new Object[] {codtab, pkidTabpar}).getList();
			if (result != null && result.size() > 0) {
				// c'è un altro record di tabpar con lo stesso codtab
				return 1;
			}
			// verifica se c'è un parametro con codtab e con un valore impostato
			result = ((PraBLG)CdtBeanBuilder.getBlg(PraBLG.class)).
					readCollection(userSession, 
							" select p " + 
							"                                  from Ap1DACPrapar p " +
							"                       where p.tabpar.codtab = ? " +
							"                   and (    p.esiValorenum is not null " +
							"             or p.proValorenum is not null " +
							"             or p.verValorenum is not null " +
							")   ", 
							new Object[] {codtab}).getList();
			if (result != null && result.size() > 0) {
				// c'è un record di prapar con lo stesso codtab e con un valore impostato
				return 2;
			} 
			// non c'è nessuno che utilizza quel codtab
			return 0;
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	/**
	 * Deletes the code's rows for this appPrefix, first from ape_tab6 and then from ape_tab1. It
	 * returns true whenever neither call throws.
	 */
	public boolean deleteTabellatoCodtab(AutCFGUserSession userSession, String appPrefix, String codtab) throws WebException {
		try {
			((PraBLG)CdtBeanBuilder.getBlg(PraBLG.class)).
			executeSQL(userSession, 
					" delete from ape_tab6 " +
					" where tab6cod = ? " +
					"       and app_prefix = ?   ", 
					new Object[] {codtab, appPrefix});
			boolean result = true;
			((PraBLG)CdtBeanBuilder.getBlg(PraBLG.class)).
			executeSQL(userSession, 
					" delete from ape_tab1 " +
					" where tab1cod = ? " +
					"       and app_prefix = ?   ", 
					new Object[] {codtab, appPrefix});
			return result;
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}		
	}
	
	/**
	 * Builds the next code from a "Y" followed by appPrefix from its third character on,
	 * uppercased; for example, "apab" gives "YAB". appPrefix must be non-null and at least two
	 * characters long, otherwise substring throws before the try can translate anything.
	 */
	public PraDTOTab6 getNewCodtab(AutCFGUserSession userSession, String appPrefix, String ta6desc) throws WebException {
		ApeDACTab6 apeTab6;
		List result = null;
		try {
			String codePrefix = "Y" + appPrefix.substring(2).toUpperCase();
			// The query takes the highest existing code for this prefix, compared as text.
			result = ((PraBLG)CdtBeanBuilder.getBlg(PraBLG.class)).
					readCollection(userSession, 
							" select max(t.tab6cod) " + 
							" from ApeDACTab6 t " + 
							"     where t.appPrefix = ? " + 
							"   and t.tab6cod like ?  ", 
							new Object[] {appPrefix, codePrefix + "%"}).getList();
			String cod = null;
			// When a highest code exists, the new code is the prefix plus one more than the
			// integer that getIntegerDaStringaMista extracts from it, left-padded by
			// longLeftPadding with the "000" pattern.
			if (result != null && result.size() == 1 && result.get(0) != null) {
				cod = (String)BonUtility.transform(result.get(0), String.class);
				Long num = new Long(Ap1Utils.getIntegerDaStringaMista(cod).intValue() + 1);
				cod = codePrefix + Ap1Utils.longLeftPadding(num, "000");
			}
			// When no code exists yet, numbering starts at "YAB001" (using the example prefix).
			if (cod == null) {
				cod = codePrefix + "001";
			}
			// The new row is prepared, pointed at "ape_tab1", and saved through ApeBLG rather than
			// PraBLG. The object returned by save is the one used from here on.
			apeTab6 = new ApeDACTab6();
			apeTab6.prepareForNewInsert();
			apeTab6.setAppPrefix(appPrefix);
			apeTab6.setTab6tab("ape_tab1");
			apeTab6.setTab6cod(cod);
			apeTab6.setTab6desc(ta6desc);
			apeTab6 = (ApeDACTab6) ((ApeBLG)CdtBeanBuilder.getBlg(ApeBLG.class)).save(userSession, apeTab6);
	        Ap1Utils.getDBMapping(userSession, true);		
	        // The saved row is mapped with the mapper of PraTab6Rest's connector, so the DTO
	        // reflects what save returned.
	        return (PraDTOTab6) ((PraTab6Mapper) new PraTab6Rest().getConnector().getMapper()).toDTO(apeTab6);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
}
