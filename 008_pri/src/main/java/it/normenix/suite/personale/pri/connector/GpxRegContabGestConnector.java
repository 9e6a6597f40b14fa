/*
 * Reads and saves paired accounting-registration rows, one for expenditure (codParte "S") and one
 * for income ("E"), for an entity, year and staff/element key, plus their per-contributor split
 * rows. getRegContabGest builds a parametrised query from the key and always returns both sides,
 * creating empty placeholders when nothing is stored. salvaRegContab maps the two DTOs to DAC rows
 * and refreshes countUpd and the referenced element from the database. It then marks unflagged
 * sides deleted, clears split fields, and hands entrata, spesa and split rows to the business bean
 * in that order. Afterwards it re-reads through getRegContabGest, and getInfo supplies the
 * entity's two boolean settings.
 */
package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.GpxDTORegContab;
import it.normenix.suite.personale.pri.dto.GpxDTORegContabGest;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOParams;
import it.normenix.suite.personale.pri.dto.custom.GpxDTORegContaboneReduct;
import it.normenix.suite.personale.pri.mapper.GpxRegContabGestMapper;
import it.normenix.suite.personale.pri.mapper.GpxRegContabMapper;
import it.normenix.suite.personale.pri.mapper.GpxRegContaboneMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACContrib;
import it.saga.pubblici.personale.dac.GpxDACInfo;
import it.saga.pubblici.personale.dac.GpxDACRegcontab;
import it.saga.pubblici.personale.dac.GpxDACRegcontabone;
import it.saga.pubblici.personale.dac.GpxDACTipotass;
import it.saga.pubblici.personale.dac.GpxDACValgrvox;
import it.saga.pubblici.personale.impl.GpxBLGRegContab;
import it.saga.pubblici.personale.impl.GpxBLGTabBase;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

public class GpxRegContabGestConnector extends
		CdtCrudConnector<GpxBLGRegContab, GpxDTORegContabGest, GpxDACRegcontabone, GpxRegContabGestMapper> {
	
	/**
	 * Element-type codes compared with codTipoele: VOX is resolved through valgrvox, TAX through
	 * tipotass, and both CON and ONE through contrib.
	 */
	private static final String STR_VOX = "VOX";
	private static final String STR_TAX = "TAX";
	private static final String STR_CON = "CON";
	private static final String STR_ONE = "ONE";
	
	public GpxRegContabGestConnector(Class<GpxBLGRegContab> ejbClass, Class<GpxDTORegContabGest> dtoClass,
			Class<GpxDACRegcontabone> dacClass, Class<GpxRegContabGestMapper> mapper) throws WebException {
		super(ejbClass, dtoClass, dacClass, mapper);

	}

	/**
	 * Marks these seven associations of each split row as requested, by the same names that
	 * getGrid's query fetch-joins.
	 */
	@Override
	protected void fillRequestedDetails(GpxDACRegcontabone gpxDACRegcontab) {
		gpxDACRegcontab.selAccimpripart("accimpripart");
		gpxDACRegcontab.selBenripart("benripart");
		gpxDACRegcontab.selCapitoloripart("capitoloripart");
		gpxDACRegcontab.selContrib("contrib");
		gpxDACRegcontab.selRegcontab("regcontab");
		gpxDACRegcontab.selTipovociripart("tipovociripart");
		gpxDACRegcontab.selTipovociripsiopealt("tipovociripsiopealt");
	}

	/**
	 * Returns an empty list when spesaPkid is null; otherwise returns every split row whose parent
	 * regcontab has that pkid, sorted by contributor code, with its related entities fetch-joined
	 * and mapped to reduced DTOs.
	 */
	public List<GpxDTORegContaboneReduct> getGrid(AutCFGUserSession session, Long spesaPkid) throws WebException {
		List<GpxDTORegContaboneReduct> regcontaboneList = new ArrayList<>();
		try {
			final GpxBLGRegContab blgRegContab = CdtBeanBuilder.getBlg(GpxBLGRegContab.class);
			if (spesaPkid != null) {
				String SQL = " select der from GpxDACRegcontabone der left join fetch der.contrib left join fetch der.capitoloripart left join fetch der.contrib.istituto left join fetch der.accimpripart left join fetch der.benripart left join fetch der.tipovociripart left join fetch der.tipovociripsiopealt  where  der.regcontab.pkid = ? "
						+ " order by der.contrib.codContrib";
				List<GpxDACRegcontabone> tmp = null;
				try {
					tmp = blgRegContab.readCollection(session, SQL, (new Object[] { spesaPkid })).getList();
				} catch (SagaException e) {
					throw MsgExceptionHandler.handle(e);
				} catch (RemoteException e) {
					throw MsgExceptionHandler.handle(e);
				}

				// A split-row connector is built only to borrow its mapper, since this class's own
				// mapper targets a different DTO type.
				GpxRegContaboneConnector gpxRegContaboneConnector = new GpxRegContaboneConnector(GpxBLGRegContab.class, GpxDTORegContaboneReduct.class, GpxDACRegcontabone.class, GpxRegContaboneMapper.class);				 
				regcontaboneList = gpxRegContaboneConnector.getMapper().toDTO(tmp);
			}

			return regcontaboneList;
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}

	}
	/**
	 * Looks up both settings for the entity: bInfoReg from info type REGCONTABPRES and bInfoSerfin
	 * from TPCOLCONT, each false when the entity has no such row.
	 */
	public GpxDTOParams getParams(AutCFGUserSession session, Long idEnte) throws WebException {
		try {
			GpxBLGTabBase blgTabBase = CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			GpxDTOParams gpxDTOParams = new GpxDTOParams();
			gpxDTOParams.setbInfoReg(getInfo(session, blgTabBase, "REGCONTABPRES", idEnte));
			gpxDTOParams.setbInfoSerfin(getInfo(session, blgTabBase, "TPCOLCONT", idEnte));
			return gpxDTOParams;
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}

	}
	
	/**
	 * The two-slot array is what is returned when no stored row matches. In that case both slots
	 * stay null, and the method fills them with fresh "S" and "E" DTOs so callers always get both
	 * sides.
	 */
	public GpxDTORegContab[] getRegContabGest(AutCFGUserSession session, GpxBLGRegContab blgRegContab,
			Long idEnteSelezionato, Integer qtaAnno, String codTipodip, String codDipendente, String codTipoele,
			Long idTipoele, Boolean bInfoReg, Boolean bInfoSerfin) throws WebException {
		try {
			GpxDTORegContab[] gpxDTORegContabArray = new GpxDTORegContab[2];
			it.saga.pubblici.personale.dac.GpxDACRegcontab[] regcontab = null;
			// Parameters are appended in the same order as the "?" placeholders. For example,
			// codTipodip "GRP", codDipendente "D1" and codTipoele "VOX" give [ente, anno, "GRP",
			// "D1", "VOX", idTipoele].
			List params = new ArrayList();
			String select = "select dac ";
			String from = " from GpxDACRegcontab dac left join fetch dac.contrib left join fetch dac.tipotass left join fetch dac.valgrvox left join fetch dac.grpperscontab left join fetch dac.capitolo left join fetch dac.accimp left join fetch dac.beneficiario left join fetch dac.capitoloripart left join fetch dac.accimpripart left join fetch dac.benripart left join fetch dac.tipovoci left join fetch dac.tipovociripart left join fetch dac.tipovocisiopealt left join fetch dac.tipovociripsiopealt  left join fetch dac.tpritenute";
			String where = " where dac.enteaz.pkid = ? and dac.qtaAnno = ? and dac.codTipodip = ? ";
			params.add(idEnteSelezionato);
			params.add(qtaAnno);
			params.add(codTipodip);
			// The employee filter applies only to type GRP with a non-null code. For other types,
			// codDipendente is ignored.
			if (codTipodip.equals("GRP") && codDipendente != null) {
				where += " and dac.codDipendente = ? ";
				params.add(codDipendente);
			}
			where += " and dac.codTipoele = ? ";
			params.add(codTipoele);
			// Exactly one of these three filters can apply, chosen by codTipoele. For any other
			// code, only the type itself filters and idTipoele is not used.
			if (codTipoele.equals(STR_VOX)) {
				where += " and dac.valgrvox.pkid = ? ";
				params.add(idTipoele);
			}
			if (codTipoele.equals(STR_TAX)) {
				where += " and dac.tipotass.pkid = ? ";
				params.add(idTipoele);
			}
			if (codTipoele.equals(STR_CON) || codTipoele.equals(STR_ONE)) {
				where += " and dac.contrib.pkid = ? ";
				params.add(idTipoele);
			}
			String order = " order by dac.codTipodip, dac.codDipendente, dac.codTipoele, dac.codElemento ";
			List listaRegcontab = blgRegContab.readCollection(session, select + from + where + order, params.toArray())
					.getList();
			if (listaRegcontab.size() > 0) {
				regcontab = (it.saga.pubblici.personale.dac.GpxDACRegcontab[]) listaRegcontab
						.toArray(new GpxDACRegcontab[listaRegcontab.size()]);
				GpxRegContabConnector connector = new GpxRegContabConnector(GpxBLGRegContab.class, GpxDTORegContab.class,
						GpxDACRegcontab.class, GpxRegContabMapper.class);
				gpxDTORegContabArray = connector.getMapper().toDTO(regcontab);
				if (gpxDTORegContabArray.length == 0){
					
				}
				// Sets flgSpesa or flgEntrata from codParte, ignoring case. Any other codParte
				// leaves both flags unset.
				for (int i = 0; i < gpxDTORegContabArray.length; i++) {
					if (gpxDTORegContabArray[i].getCodParte().equalsIgnoreCase("S")) {
						gpxDTORegContabArray[i].setFlgSpesa(true);
					}
					if (gpxDTORegContabArray[i].getCodParte().equalsIgnoreCase("E")) {
						gpxDTORegContabArray[i].setFlgEntrata(true);
					}
				}
			}
			if (gpxDTORegContabArray[0] == null && gpxDTORegContabArray[1] == null) {
				GpxDTORegContab gpxDTORegContab = new GpxDTORegContab();
				gpxDTORegContab.setCodParte("S");
				gpxDTORegContabArray[0] = gpxDTORegContab;
				gpxDTORegContab = new GpxDTORegContab();
				gpxDTORegContab.setCodParte("E");
				gpxDTORegContabArray[1] = gpxDTORegContab;
			}
			return gpxDTORegContabArray;

		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}

	}
	

	/**
	 * Expects two DTOs. The one whose codParte is "S" is handled as the spesa row and the other
	 * as the entrata row, in either order. The spesa's split rows are taken from the "S" DTO.
	 */
	public GpxDTORegContab[] salvaRegContab(AutCFGUserSession session, GpxDTORegContab[] regContaArray) throws WebException {
		try {
			GpxBLGRegContab blgRegContab = CdtBeanBuilder.getBlg(GpxBLGRegContab.class);
			Boolean flgEntrata = false, flgSpesa = false;
			int iSpesa = 1;
			for (int i = 0; i < regContaArray.length; i++) {
				if (regContaArray[i].getCodParte().equalsIgnoreCase("S")) {
					flgSpesa = regContaArray[i].getFlgSpesa();
					iSpesa = i;
				}
				if (regContaArray[i].getCodParte().equalsIgnoreCase("E"))
					flgEntrata = regContaArray[i].getFlgEntrata();
			}
			it.saga.pubblici.personale.dac.GpxDACRegcontab[] arrayDAC = null;
			GpxRegContabConnector connector = new GpxRegContabConnector(GpxBLGRegContab.class, GpxDTORegContab.class,
					GpxDACRegcontab.class, GpxRegContabMapper.class);
			arrayDAC = connector.getMapper().toDAC(regContaArray);
			GpxDACRegcontab dacEntrata = arrayDAC[1 - iSpesa];
			GpxDACRegcontab dacSpesa = arrayDAC[iSpesa];
			GpxDACValgrvox gpxDACValgrvox = null;
			GpxDACTipotass gpxDACTipotass = null;
			GpxDACContrib gpxDACContrib = null;
			try {
				// recupero la countUpd dal database
				if (dacEntrata.getPkid() != null){
					GpxDACRegcontab dacEntrata1 = (GpxDACRegcontab) blgRegContab
							.readCollection(session, "select dac from GpxDACRegcontab dac where dac.pkid = ?  ",
									new Object[] { dacEntrata.getPkid() })
							.getFirstDAC();
					dacEntrata.setCountUpd(dacEntrata1.getCountUpd());
				}
				
				if (dacSpesa.getPkid() != null){

					GpxDACRegcontab dacSpesa1 = (GpxDACRegcontab) blgRegContab
							.readCollection(session, "select dac from GpxDACRegcontab dac where dac.pkid = ?  ",
									new Object[] { dacSpesa.getPkid() })
							.getFirstDAC();
					dacSpesa.setCountUpd(dacSpesa1.getCountUpd());
				}
			} catch (RemoteException e) {
				throw MsgExceptionHandler.handle(e);
			} catch (SagaException e) {
				throw MsgExceptionHandler.handle(e);
			}
			try {
				// valgrvox
				if (dacEntrata.getCodTipoele().equals(STR_VOX)) {
					if (flgEntrata) {
						Long pkid = Long.parseLong(dacEntrata.getCodElemento());
						gpxDACValgrvox = (GpxDACValgrvox) blgRegContab
								.readCollection(session, "select dac from GpxDACValgrvox dac where dac.pkid = ?  ",
										new Object[] { pkid })
								.getFirstDAC();
						dacEntrata.setValgrvox(gpxDACValgrvox);
					}
				}
				if (dacSpesa.getCodTipoele().equals(STR_VOX)) {
					if (flgSpesa) {
						Long pkid = Long.parseLong(dacSpesa.getCodElemento());
						gpxDACValgrvox = (GpxDACValgrvox) blgRegContab
								.readCollection(session, "select dac from GpxDACValgrvox dac where dac.pkid = ?  ",
										new Object[] { pkid })
								.getFirstDAC();
						dacSpesa.setValgrvox(gpxDACValgrvox);
					}
				}
				// tipotass
				if (dacEntrata.getCodTipoele().equals(STR_TAX)) {
					if (flgEntrata) {
						Long pkid = Long.parseLong(dacEntrata.getCodElemento());
						gpxDACTipotass = (GpxDACTipotass) blgRegContab
								.readCollection(session, "select dac from GpxDACTipotass dac where dac.pkid = ?  ",
										new Object[] { pkid })
								.getFirstDAC();
						dacEntrata.setTipotass(gpxDACTipotass);
					}
				}
				if (dacSpesa.getCodTipoele().equals(STR_TAX)) {
					if (flgSpesa) {
						Long pkid = Long.parseLong(dacSpesa.getCodElemento());
						gpxDACTipotass = (GpxDACTipotass) blgRegContab
								.readCollection(session, "select dac from GpxDACTipotass dac where dac.pkid = ?  ",
										new Object[] { pkid })
								.getFirstDAC();
						dacSpesa.setTipotass(gpxDACTipotass);
					}
				}
				// contrib
				if (dacEntrata.getCodTipoele().equals(STR_CON) || dacEntrata.getCodTipoele().equals(STR_ONE)) {
					if (flgEntrata) {
						Long pkid = Long.parseLong(dacEntrata.getCodElemento());
						gpxDACContrib = (GpxDACContrib) blgRegContab
								.readCollection(session, "select dac from GpxDACContrib dac where dac.pkid = ?  ",
										new Object[] { pkid })
								.getFirstDAC();
						dacEntrata.setContrib(gpxDACContrib);
					}
				}
				if (dacEntrata.getCodTipoele().equals(STR_CON) || dacEntrata.getCodTipoele().equals(STR_ONE)) {
					if (flgSpesa) {
						Long pkid = Long.parseLong(dacSpesa.getCodElemento());
						gpxDACContrib = (GpxDACContrib) blgRegContab
								.readCollection(session, "select dac from GpxDACContrib dac where dac.pkid = ?  ",
										new Object[] { pkid })
								.getFirstDAC();
						dacSpesa.setContrib(gpxDACContrib);
					}
				}
			} catch (SagaException e) {
				throw MsgExceptionHandler.handle(e);
			} catch (RemoteException e) {
				throw MsgExceptionHandler.handle(e);
			}

			List<GpxDACRegcontabone> loadedRows = new ArrayList<>();
			GpxRegContaboneConnector gpxRegContaboneConnector = new GpxRegContaboneConnector(GpxBLGRegContab.class, GpxDTORegContaboneReduct.class, GpxDACRegcontabone.class, GpxRegContaboneMapper.class);

			// A side whose flag is false is marked deleted instead of saved. A kept side gets
			// flgSospeso FALSE when it is null.
			if (!flgEntrata) {
				dacEntrata.setDeleted();
			} else {
				if(dacEntrata.getFlgSospeso()==null)
					dacEntrata.setFlgSospeso(Boolean.FALSE);
			}
			if (!flgSpesa) {
				dacSpesa.setDeleted();
			} else {
				if(dacSpesa.getFlgSospeso()==null)
					dacSpesa.setFlgSospeso(Boolean.FALSE);
			}

			// An already stored spesa row that is not split has its split fields emptied through
			// svuotaRipart.
			if (dacSpesa.getPkid() != null && (dacSpesa.getFlgRipart() == null || !dacSpesa.getFlgRipart())) {
				dacSpesa = svuotaRipart(dacSpesa);
			}
			
			// Split rows come from the "S" DTO when flgRipart is null, or when it is true and rows
			// are present. Otherwise an empty list is passed, for example when flgRipart is false.
			if(dacSpesa.getFlgRipart() == null || (dacSpesa.getFlgRipart() && regContaArray[iSpesa].getRegcontabone()!=null))
				loadedRows = gpxRegContaboneConnector.getMapper().toDAC(regContaArray[iSpesa].getRegcontabone());
			if(dacSpesa.getFlgSospesoripart() == null)
				dacSpesa.setFlgSospesoripart(Boolean.FALSE);

			// salvaRegContab on the bean receives this list positionally: entrata first, spesa
			// second, split rows third.
			List parametri = new ArrayList();
			parametri.add(dacEntrata);
			parametri.add(dacSpesa);
			parametri.add(loadedRows);
			try {
				blgRegContab.salvaRegContab(session, parametri);
			} catch (RemoteException e) {
				throw MsgExceptionHandler.handle(e);
			} catch (SagaException e) {
				throw MsgExceptionHandler.handle(e);
			}
			// Re-reads the saved pair using the entrata row's entity, year and key. Its
			// codElemento is parsed to the idTipoele filter, so it must be numeric here too.
			GpxDTOParams gpxDTOParams = getParams(session, dacEntrata.getEnteaz().getPkid());
			return getRegContabGest(session, blgRegContab, dacEntrata.getEnteaz().getPkid(), dacEntrata.getQtaAnno(),
					dacEntrata.getCodTipodip(), dacEntrata.getCodDipendente(), dacEntrata.getCodTipoele(), Long.parseLong(dacEntrata.getCodElemento()), gpxDTOParams.getbInfoReg(),
					gpxDTOParams.getbInfoSerfin());

		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	/**
	 * Nulls the split chapter, commitment, voice types and beneficiary, and sets flgSospesoripart
	 * to FALSE. It changes the given row in place and returns that same row.
	 */
	private GpxDACRegcontab svuotaRipart(GpxDACRegcontab dacSpesa) {
    	dacSpesa.setCapitoloripart(null);
    	dacSpesa.setAccimpripart(null);
    	dacSpesa.setTipovociripart(null);
    	dacSpesa.setTipovociripsiopealt(null);
    	dacSpesa.setBenripart(null);
    	dacSpesa.setFlgSospesoripart(Boolean.FALSE);
    	
		return dacSpesa;
	}
	
	/**
	 * Reads the entity's info rows of the given type and uses only the first. REGCONTABPRES is
	 * true when codUlt equals "S", and any other type is true when codValinfo equals "1". It
	 * returns false when no row exists.
	 */
	public static Boolean getInfo(AutCFGUserSession session, GpxBLGTabBase blgTabBase, String codTpInfo, Long idEnteaz)
			throws WebException {
		GpxDACInfo dacInfoTpColCont = null;
		boolean bInfo = false;
		String SQL = "select info from GpxDACInfo info where info.codTpinfo = ? and info.enteaz.pkid = ? order by info.codTpinfo ";
		List tmp;
		try {
			tmp = blgTabBase.readCollection(session, SQL, new Object[] { codTpInfo, idEnteaz }).getList();
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
		if (tmp.size() > 0) {
			dacInfoTpColCont = (GpxDACInfo) tmp.get(0);
			if (codTpInfo.equals("REGCONTABPRES"))
				bInfo = dacInfoTpColCont.getCodUlt().equals("S");
			else
				bInfo = dacInfoTpColCont.getCodValinfo().equals("1");
		}
		return bInfo;
	}
 
}
