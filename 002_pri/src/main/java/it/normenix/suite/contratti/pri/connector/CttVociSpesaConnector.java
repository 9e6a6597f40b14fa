/*
 * Connects the web layer to the CttBLG business bean for the expense entries of a contract. Save
 * paths map DTOs to DAC entries and normalize each one before storing it. If an entry has no
 * algorithm code, the first matching algorithm from a static table is attached; if it has one,
 * that algorithm's flags are copied onto the entry. Null flags then become false, the multiplier
 * becomes 1 and the percentage becomes 100. Read paths run positional-parameter queries through
 * readCollection and map the rows back to DTOs. SagaException and RemoteException are rethrown
 * through MsgExceptionHandler.handle.
 */
package it.normenix.suite.contratti.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.contratti.pri.dto.CttDTOContratti;
import it.normenix.suite.contratti.pri.dto.CttDTOVociSpesa;
import it.normenix.suite.contratti.pri.mapper.CttContrattiMapper;
import it.normenix.suite.contratti.pri.mapper.CttSvincoliMapper;
import it.normenix.suite.contratti.pri.mapper.CttVociSpesaMapper;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.contratti.CttBLG;
import it.saga.pubblici.contratti.algoritmo_voci_spesa.CttAlgoritmoVoceSpesaFlagsInterface;
import it.saga.pubblici.contratti.algoritmo_voci_spesa.CttAlgoritmoVoceSpesaInterface;
import it.saga.pubblici.contratti.algoritmo_voci_spesa.impl.CttAlgoritmoVoceSpesa_Bollo;
import it.saga.pubblici.contratti.algoritmo_voci_spesa.impl.CttAlgoritmoVoceSpesa_Cauzione;
import it.saga.pubblici.contratti.algoritmo_voci_spesa.impl.CttAlgoritmoVoceSpesa_CauzioneFidePercSconto;
import it.saga.pubblici.contratti.algoritmo_voci_spesa.impl.CttAlgoritmoVoceSpesa_CauzioneFideiussoria;
import it.saga.pubblici.contratti.algoritmo_voci_spesa.impl.CttAlgoritmoVoceSpesa_CauzionePercSconto;
import it.saga.pubblici.contratti.algoritmo_voci_spesa.impl.CttAlgoritmoVoceSpesa_Generica;
import it.saga.pubblici.contratti.algoritmo_voci_spesa.impl.CttAlgoritmoVoceSpesa_IVA;
import it.saga.pubblici.contratti.algoritmo_voci_spesa.impl.CttAlgoritmoVoceSpesa_Rogito;
import it.saga.pubblici.contratti.dac.CttDACAttiCollegati;
import it.saga.pubblici.contratti.dac.CttDACContraenti;
import it.saga.pubblici.contratti.dac.CttDACContratti;
import it.saga.pubblici.contratti.dac.CttDACNegozi;
import it.saga.pubblici.contratti.dac.CttDACSvincoli;
import it.saga.pubblici.contratti.dac.CttDACVociSpesa;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * CRUD connector for expense entries; the generic base supplies getBlg, getMapper and
 * getUserSession, which every method here uses.
 */
public class CttVociSpesaConnector 
	extends CdtCrudConnector<CttBLG, CttDTOVociSpesa, CttDACVociSpesa, CttVociSpesaMapper>{
		
	/**
	 * Maps a contract DAC read by getContratto to its DTO.
	 */
	private final CttContrattiMapper contrattiMapper = Mappers.getMapper(CttContrattiMapper.class);

	/**
	 * Candidate algorithms scanned in array order when an entry has no algorithm code, so the
	 * first match wins and moving an element changes which algorithm gets picked. The array is
	 * static, so these instances are shared by every connector instance.
	 */
	private static CttAlgoritmoVoceSpesaInterface[] CODALGORITMO_COMBOVALUES = new CttAlgoritmoVoceSpesaInterface[] {
		new CttAlgoritmoVoceSpesa_Generica(),
		new CttAlgoritmoVoceSpesa_Bollo(),
		new CttAlgoritmoVoceSpesa_IVA(),
		new CttAlgoritmoVoceSpesa_Rogito(),
		new CttAlgoritmoVoceSpesa_Cauzione(),
		new CttAlgoritmoVoceSpesa_CauzioneFideiussoria(),
		new CttAlgoritmoVoceSpesa_CauzionePercSconto(),
		new CttAlgoritmoVoceSpesa_CauzioneFidePercSconto()
	};
	
	/**
	 * Turns the shop rows loaded by getNegozi into lightweight pk DTOs.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);

	
	/**
	 * Only hands the bean, DTO, DAC and mapper classes to the generic base constructor.
	 */
	public CttVociSpesaConnector(
			Class<CttBLG> ejbClass, 
			Class<CttDTOVociSpesa> dtoClass, 
			Class<CttDACVociSpesa> dacClass, 
			Class<CttVociSpesaMapper> mapper) throws WebException {
		
		super(ejbClass, dtoClass, dacClass, mapper);
	}

	/**
	 * Selects the contract, tributo and payment-type relations on the DAC so that they are loaded
	 * together with the entry.
	 */
	@Override
	protected void fillRequestedDetails(CttDACVociSpesa cttDACVociSpesa) {
		cttDACVociSpesa.selContratto();
		cttDACVociSpesa.selTributo();
		cttDACVociSpesa.selTipoVociPag();
	}

	/**
	 * Reads a contract by primary key through the bean and returns it as a DTO. An empty DAC is
	 * passed in as the template and the bean's result replaces it.
	 */
	public CttDTOContratti getContratto(Long contrattoPkid) throws WebException {
		AutCFGUserSession session = getUserSession();

		try {
			CttBLG cttBLG = getBlg();
			CttDACContratti contratto = new CttDACContratti();
			contratto = (CttDACContratti) cttBLG.read(session, contratto, contrattoPkid);
			return contrattiMapper.toDTO(contratto);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}

	}

	@Override
	public CttDTOVociSpesa save(CttDTOVociSpesa cttDTOVociSpesa) throws WebException {
		AutCFGUserSession session = getUserSession();
		try {
			CttBLG cttBLG = getBlg();
			CttDACVociSpesa dac = getMapper().toDAC(cttDTOVociSpesa);
			// Without an algorithm code, pick the first algorithm whose flags match the entry
			if (dac.getCodAlgoritmo() == null) {
				boolean found = false;
				for (int c = 0; c < CODALGORITMO_COMBOVALUES.length; c++) {
					// An algorithm that does not implement the flags interface gets a result with
					// all five flags false, and that result is tested against the entry like any
					// other.
					CttAlgoritmoVoceSpesaFlagsInterface.GetFlagsResult flags = (CODALGORITMO_COMBOVALUES[c] instanceof CttAlgoritmoVoceSpesaFlagsInterface) ? ((CttAlgoritmoVoceSpesaFlagsInterface) CODALGORITMO_COMBOVALUES[c]).getFlags(new CttAlgoritmoVoceSpesaFlagsInterface.GetFlagsParams()) : null;
					if (flags == null) {
						flags = new CttAlgoritmoVoceSpesaFlagsInterface.GetFlagsResult(false, false, false, false, false);
					}
					if (flags.matches(dac)) {
						dac.setAlgoritmo(CODALGORITMO_COMBOVALUES[c]);
						found = true;
						break;
					}
				}
				// No candidate matched, so the entry is stored with no algorithm attached.
				if (!found) {
					dac.setAlgoritmo(null);
				}
			} else {
				// With an explicit code the flags flow the other way: the attached algorithm's
				// flags are written onto the entry and replace what the client sent. A non-flag
				// algorithm writes all-false flags.
				CttAlgoritmoVoceSpesaFlagsInterface.GetFlagsResult flags = (dac.getAlgoritmo() instanceof CttAlgoritmoVoceSpesaFlagsInterface) ? ((CttAlgoritmoVoceSpesaFlagsInterface) dac.getAlgoritmo()).getFlags(new CttAlgoritmoVoceSpesaFlagsInterface.GetFlagsParams()) : null;
				if (flags == null) {
					flags = new CttAlgoritmoVoceSpesaFlagsInterface.GetFlagsResult(false, false, false, false, false);
				}
				flags.transferFlagsTo(dac);
			}
			// Defaulting runs after the algorithm step, so flags already set by transferFlagsTo
			// are kept and only the ones still null become false.
			if (dac.getFlgDirittiFissi() == null) {
				dac.setFlgDirittiFissi(Boolean.FALSE);
			}
			if (dac.getFlgDirittiRogito() == null) {
				dac.setFlgDirittiRogito(Boolean.FALSE);
			}
			if (dac.getFlgCauzione() == null) {
				dac.setFlgCauzione(Boolean.FALSE);
			}
			if (dac.getFlgFideiussione() == null) {
				dac.setFlgFideiussione(Boolean.FALSE);
			}
			if (dac.getFlgIVA() == null) {
				dac.setFlgIVA(Boolean.FALSE);
			}
			if (dac.getFlgMarcheBollo() == null) {
				dac.setFlgMarcheBollo(Boolean.FALSE);
			}
			if (dac.getFlgSpeseRegistrazione() == null) {
				dac.setFlgSpeseRegistrazione(Boolean.FALSE);
			}
			// If registration costs are off, including when the flag was just defaulted to false,
			// any registration cost type is cleared so that no orphan type is stored.
			if (Boolean.FALSE.equals(dac.getFlgSpeseRegistrazione())) {
				dac.setTipoSpeseRegistrazione(null);
			}
			// A missing multiplier becomes 1 and a missing percentage becomes 100. For example, an
			// entry sent without either counts once, at its full amount.
			if (dac.getMoltiplicatore() == null) {
				dac.setMoltiplicatore(new Integer(1));
			}
			if (dac.getPercentualeDiApplicazione() == null) {
				dac.setPercentualeDiApplicazione(new Double(100D));
			}
			// Only a new entry (null pkid) gets an insertion type: the reclamation value in
			// reclamation context, otherwise the UI value. Existing entries keep the type they
			// were stored with.
			if (dac.getPkid() == null) {
				dac.setTipoIns(dac.isContestoBonifica() ? CttDACVociSpesa.TIPOINS_TRASCO : CttDACVociSpesa.TIPOINS_UI);
			}
			// If the bean's save returns null, the caller gets null instead of a mapped DTO.
			dac = (CttDACVociSpesa) cttBLG.save(session, dac);
			if(dac == null) {
				return null;
			} else {
				return getMapper().toDTO(dac);
			}
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	/**
	 * Computes the total of an entry against a stored contract without saving the entry. It loads
	 * the contract with its parent contract selected and loads the contract's parties. It then
	 * applies the algorithm's flags to the mapped entry and lets updateTotaleVoce compute the
	 * total from the contract amounts and the parties.
	 */
	public CdtDTOOptional<Double> getTotaleImporto(CttDTOVociSpesa dto, Long idContratto) throws WebException {

		AutCFGUserSession session = getUserSession();

		try {
			CttBLG cttBLG = getBlg();
			CttDACContratti contratto = new CttDACContratti();
			contratto.selContrattoPadre();
			contratto = (CttDACContratti) cttBLG.read(session, contratto, idContratto);

			// Stays null when readCollection returns no list; in that case updateTotaleVoce
			// receives null parties instead of an empty array.
			CttDACContraenti[] contraenti = null;
			String queryContraenti = "select c from CttDACContraenti c where c.contratto = ?";
			java.util.List<CttDACContraenti> list = cttBLG.readCollection(session, queryContraenti, new Object[] { idContratto }).getList();
			if (list != null) {
				contraenti = list.toArray(new CttDACContraenti[list.size()]);
			}

			CttDACVociSpesa dac = getMapper().toDAC(dto);
			// Same flag step as in save with an explicit code, so the total is computed with the
			// algorithm's flags and not with the flags the client sent.
			CttAlgoritmoVoceSpesaFlagsInterface.GetFlagsResult flags = (dac.getAlgoritmo() instanceof CttAlgoritmoVoceSpesaFlagsInterface) ? ((CttAlgoritmoVoceSpesaFlagsInterface) dac.getAlgoritmo()).getFlags(new CttAlgoritmoVoceSpesaFlagsInterface.GetFlagsParams()) : null;
			if (flags == null) {
				flags = new CttAlgoritmoVoceSpesaFlagsInterface.GetFlagsResult(false, false, false, false, false);
			}
			flags.transferFlagsTo(dac);
			dac.updateTotaleVoce(session, contratto.getImporto(), contratto.getImportoTotale(), contraenti);
			// The computed total is wrapped in an optional DTO so that it can be returned even
			// when the value itself is absent.
			return CdtDTOOptional.of(dac.getTotaleVoce());

		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	/**
	 * Lists the shops of a contract as pk-lite DTOs; a null list from the bean gives null.
	 */
	public List<CdtDTOPkLite> getNegozi(Long idContratto) throws WebException {
		AutCFGUserSession session = getUserSession();
		try {
			CttBLG cttBLG = getBlg();

			// The shop type is fetch-joined so that it is already loaded when the mapper reads
			// each row.
			String query = "select n from CttDACNegozi n left join fetch n.tipoNegozio where n.contratto.pkid = ? ";
			java.util.List<CttDACNegozi> list = cttBLG.readCollection(session, query, new Object[] { idContratto }).getList();
			if (list == null) {
				return null;
			}
			return cdtMapper.toCdtDTOPkLite(list);

		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}

	}

	/**
	 * Returns the entries of a contract filtered by the deposit flag and ordered by prog, which is
	 * the order the save paths assign. The shop, shop type, tributo and payment type are
	 * fetch-joined for the mapper.
	 */
	public List<CttDTOVociSpesa> getVociSpesa(Long idContratto, Boolean isCauzione) throws WebException {

		AutCFGUserSession session = getUserSession();

		try {
			CttBLG cttBLG = getBlg();

			String query = "select v from CttDACVociSpesa v left join fetch v.negozio left join fetch v.negozio.tipoNegozio left join fetch v.tributo left join fetch v.tipoVociPag " +
					"where v.contratto.pkid = ? AND v.flgCauzione = ? order by v.prog";
			java.util.List<CttDACVociSpesa> list = cttBLG.readCollection(session, query, new Object[] { idContratto, isCauzione }).getList();
			if (list == null) {
				return null;
			}
			return getMapper().toDTO(list);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}

	}

	/**
	 * Searches template entries, which are the ones with no contract. Description matching is a
	 * case-insensitive substring match. Code and algorithm code are added as filters only when
	 * they are set.
	 */
	public List<CttDTOVociSpesa> getListVociSpesa(CttDTOVociSpesa params) throws WebException {

		AutCFGUserSession session = getUserSession();

		try {
			CttBLG cttBLG = getBlg();

			List<Object> queryParams = new ArrayList<Object>();
			String query = "from CttDACVociSpesa v left join fetch v.tributo left join fetch v.tipoVociPag where upper(v.des) like upper(?) and v.contratto is null";
			// The description is wrapped in wildcards; a null description gives "%%", which
			// matches any non-null description. For example, "bollo" becomes "%bollo%".
			queryParams.add("%" + (params.getDes() != null ? params.getDes() : "") + "%");
			if (params.getCod() != null) {
				// Each optional clause adds its ? and its parameter together, so the list stays in
				// the same order as the placeholders.
				query += " and v.cod = ?";
				queryParams.add(params.getCod());
			}
			if (params.getCodAlgoritmo() != null) {
				query += " and upper(v.codAlgoritmo) = upper(?)";
				queryParams.add(params.getCodAlgoritmo());
			}
			java.util.List<CttDACVociSpesa> list = cttBLG.readCollection(session, query, queryParams.toArray()).getList();
			if (list == null) {
				return null;
			}
			return getMapper().toDTO(list);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}

	}

	/**
	 * Normalizes a whole list of entries for one contract and stores them in one bean call. Only
	 * new entries (null pkid) go through algorithm resolution and defaulting. Every entry gets its
	 * release records attached and a position number.
	 */
	public List<CttDTOVociSpesa> salvaVociSpesa(AutCFGUserSession session, List<CttDTOVociSpesa> listDTO, Long idContratto) throws WebException {

		try {
			CttBLG cttBLG = CdtBeanBuilder.getBlg(CttBLG.class);
			// The mapper for release records, used below for each entry's list of releases.
			final CttSvincoliMapper cttSvincoliMapper = Mappers.getMapper(CttSvincoliMapper.class);
			CttDACVociSpesa[] lstDAC = getMapper().toDACArray(listDTO);
			if (lstDAC != null && lstDAC.length > 0) {
				int prog = 0;
				for (int i = 0; i < lstDAC.length; i++) {
					CttDACVociSpesa elem = lstDAC[i];
					if ((elem != null) && (elem.getPkid() == null)) {
						// Without an algorithm code, pick the first algorithm whose flags match the entry
						if (elem.getCodAlgoritmo() == null) {
							boolean found = false;
							for (int c = 0; c < CODALGORITMO_COMBOVALUES.length; c++) {
								CttAlgoritmoVoceSpesaFlagsInterface.GetFlagsResult flags = (CODALGORITMO_COMBOVALUES[c] instanceof CttAlgoritmoVoceSpesaFlagsInterface) ? ((CttAlgoritmoVoceSpesaFlagsInterface) CODALGORITMO_COMBOVALUES[c]).getFlags(new CttAlgoritmoVoceSpesaFlagsInterface.GetFlagsParams()) : null;
								if (flags == null) {
									flags = new CttAlgoritmoVoceSpesaFlagsInterface.GetFlagsResult(false, false, false, false, false);
								}
								if (flags.matches(elem)) {
									elem.setAlgoritmo(CODALGORITMO_COMBOVALUES[c]);
									found = true;
									break;
								}
							}
							if (!found) {
								elem.setAlgoritmo(null);
							}
						} else {
							CttAlgoritmoVoceSpesaFlagsInterface.GetFlagsResult flags = (elem.getAlgoritmo() instanceof CttAlgoritmoVoceSpesaFlagsInterface) ? ((CttAlgoritmoVoceSpesaFlagsInterface) elem.getAlgoritmo()).getFlags(new CttAlgoritmoVoceSpesaFlagsInterface.GetFlagsParams()) : null;
							if (flags == null) {
								flags = new CttAlgoritmoVoceSpesaFlagsInterface.GetFlagsResult(false, false, false, false, false);
							}
							flags.transferFlagsTo(elem);
						}
						if (elem.getFlgDirittiFissi() == null) {
							elem.setFlgDirittiFissi(Boolean.FALSE);
						}
						if (elem.getFlgDirittiRogito() == null) {
							elem.setFlgDirittiRogito(Boolean.FALSE);
						}
						if (elem.getFlgCauzione() == null) {
							elem.setFlgCauzione(Boolean.FALSE);
						}
						if (elem.getFlgFideiussione() == null) {
							elem.setFlgFideiussione(Boolean.FALSE);
						}
						if (elem.getFlgIVA() == null) {
							elem.setFlgIVA(Boolean.FALSE);
						}
						if (elem.getFlgMarcheBollo() == null) {
							elem.setFlgMarcheBollo(Boolean.FALSE);
						}
						if (elem.getFlgSpeseRegistrazione() == null) {
							elem.setFlgSpeseRegistrazione(Boolean.FALSE);
						}
						if (Boolean.FALSE.equals(elem.getFlgSpeseRegistrazione())) {
							elem.setTipoSpeseRegistrazione(null);
						}
						if (elem.getMoltiplicatore() == null) {
							elem.setMoltiplicatore(new Integer(1));
						}
						if (elem.getPercentualeDiApplicazione() == null) {
							elem.setPercentualeDiApplicazione(new Double(100D));
						}
						// Unlike in save, this branch is reached only for new entries, so every
						// new entry gets an insertion type here.
						elem.setTipoIns(elem.isContestoBonifica() ? CttDACAttiCollegati.TIPOINS_TRASCO : CttDACAttiCollegati.TIPOINS_UI);
					}
					// The DTO is taken by the same index i, which relies on toDACArray returning
					// one DAC per DTO in the same order.
					CttDTOVociSpesa dto = listDTO.get(i);
					if (dto.getListaSvincoli() != null && dto.getListaSvincoli().size() > 0) {
						// The release records replace the entry's array, and each record is linked
						// back to its entry. Records without a pkid are marked as created with
						// insertion type 0.
						elem.setSvincoli(cttSvincoliMapper.toDACArray(dto.getListaSvincoli()));
						for (CttDACSvincoli svincolo : elem.getSvincoli()) {
							svincolo.setVoceSpesa(elem);
							if (svincolo.getPkid() == null) {
								svincolo.setCreated();
								svincolo.setTipoIns(0);
							}
						}
					}
					// Deleted entries take the current number without advancing it, so the live
					// entries are numbered 0, 1, 2 and so on with no gaps. For example, with A, B
					// (deleted) and C the numbers are A=0, B=1, C=1.
					elem.setProg(prog);
					if (!elem.isDeleted()) {
						prog++;
					}
				}
			}
			// The bean stores the whole array for the contract, and its returned array is mapped
			// back to a DTO list.
			CttDACVociSpesa[] list = cttBLG.saveVociSpesa(session, lstDAC, idContratto);
			return getMapper().toDTOList(list);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}

	}

	/**
	 * Applies the same algorithm resolution, defaulting and numbering as salvaVociSpesa to the
	 * mapped entries, without the release records. Its result is always null.
	 */
	public List<CttDTOVociSpesa> salvaCauzioni(AutCFGUserSession session, List<CttDTOVociSpesa> listDTO, Long idContratto) throws WebException {

		try {
			CttBLG cttBLG = CdtBeanBuilder.getBlg(CttBLG.class);
			CttDACVociSpesa[] lstDAC = getMapper().toDACArray(listDTO);
			if (lstDAC != null && lstDAC.length > 0) {
				int prog = 0;
				// Unlike salvaVociSpesa, this loop has no index, because no DTO is read back by
				// position.
				for (CttDACVociSpesa elem : lstDAC) {
					if ((elem != null) && (elem.getPkid() == null)) {
						// Without an algorithm code, pick the first algorithm whose flags match the entry
						if (elem.getCodAlgoritmo() == null) {
							boolean found = false;
							for (int c = 0; c < CODALGORITMO_COMBOVALUES.length; c++) {
								CttAlgoritmoVoceSpesaFlagsInterface.GetFlagsResult flags = (CODALGORITMO_COMBOVALUES[c] instanceof CttAlgoritmoVoceSpesaFlagsInterface) ? ((CttAlgoritmoVoceSpesaFlagsInterface) CODALGORITMO_COMBOVALUES[c]).getFlags(new CttAlgoritmoVoceSpesaFlagsInterface.GetFlagsParams()) : null;
								if (flags == null) {
									flags = new CttAlgoritmoVoceSpesaFlagsInterface.GetFlagsResult(false, false, false, false, false);
								}
								if (flags.matches(elem)) {
									elem.setAlgoritmo(CODALGORITMO_COMBOVALUES[c]);
									found = true;
									break;
								}
							}
							if (!found) {
								elem.setAlgoritmo(null);
							}
						} else {
							CttAlgoritmoVoceSpesaFlagsInterface.GetFlagsResult flags = (elem.getAlgoritmo() instanceof CttAlgoritmoVoceSpesaFlagsInterface) ? ((CttAlgoritmoVoceSpesaFlagsInterface) elem.getAlgoritmo()).getFlags(new CttAlgoritmoVoceSpesaFlagsInterface.GetFlagsParams()) : null;
							if (flags == null) {
								flags = new CttAlgoritmoVoceSpesaFlagsInterface.GetFlagsResult(false, false, false, false, false);
							}
							flags.transferFlagsTo(elem);
						}
						if (elem.getFlgDirittiFissi() == null) {
							elem.setFlgDirittiFissi(Boolean.FALSE);
						}
						if (elem.getFlgDirittiRogito() == null) {
							elem.setFlgDirittiRogito(Boolean.FALSE);
						}
						if (elem.getFlgCauzione() == null) {
							elem.setFlgCauzione(Boolean.FALSE);
						}
						if (elem.getFlgFideiussione() == null) {
							elem.setFlgFideiussione(Boolean.FALSE);
						}
						if (elem.getFlgIVA() == null) {
							elem.setFlgIVA(Boolean.FALSE);
						}
						if (elem.getFlgMarcheBollo() == null) {
							elem.setFlgMarcheBollo(Boolean.FALSE);
						}
						if (elem.getFlgSpeseRegistrazione() == null) {
							elem.setFlgSpeseRegistrazione(Boolean.FALSE);
						}
						if (Boolean.FALSE.equals(elem.getFlgSpeseRegistrazione())) {
							elem.setTipoSpeseRegistrazione(null);
						}
						if (elem.getMoltiplicatore() == null) {
							elem.setMoltiplicatore(new Integer(1));
						}
						if (elem.getPercentualeDiApplicazione() == null) {
							elem.setPercentualeDiApplicazione(new Double(100D));
						}
						// Sets the insertion type only for new entries, using the same reclamation
						// check as the other save paths.
						elem.setTipoIns(elem.isContestoBonifica() ? CttDACAttiCollegati.TIPOINS_TRASCO : CttDACAttiCollegati.TIPOINS_UI);
					}
					// Numbers the entries in the same way as salvaVociSpesa: a deleted entry
					// shares its number with the next live one.
					elem.setProg(prog);
					if (!elem.isDeleted()) {
						prog++;
					}
				}
			}
			return null;
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}

	}

}
