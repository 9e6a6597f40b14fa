/*
 * Reads and stores standard data values (KrnDACStddatoval), and the scope of each value is chosen
 * by a KrnTypeStdDato constant. leggiDati builds an HQL query whose join and filter depend on that
 * type, binding the person's pkid as its only parameter. salva checks the mapped DAC against the
 * type and edit mode, then stores it wrapped in a KrnDACWrpStddativalrif through
 * KrnBLGRegoleCalcolo via saveDac. getCodNorma reads one KrnDACStddati by key, and bean exceptions
 * become WebException.
 */
package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.cdt.lib.misc.CdtAbstractConnector;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.custom.KrnDTOStddatovalCustom;
import it.normenix.suite.personale.pri.dto.custom.KrnDTOStddatovalParams;
import it.normenix.suite.personale.pri.mapper.KrnStddatovalMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import it.saga.library.commonDataTypes.CdtDACPkBaseClass;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACPersona;
import it.saga.pubblici.personale.impl.GpxBLGTabBase;
import it.saga.pubblici.presenzeassenze.dac.KrnDACStddati;
import it.saga.pubblici.presenzeassenze.dac.KrnDACStddatoval;
import it.saga.pubblici.presenzeassenze.dac.KrnDACWrpStddativalrif;
import it.saga.pubblici.presenzeassenze.impl.KrnBLGRegoleCalcolo;
import it.saga.pubblici.presenzeassenze.utils.controls.KrnWCNPannelDati;
import it.saga.pubblici.presenzeassenze.utils.typesfordati.KrnTypeStdDato;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class KrnStddatovalConnector extends CdtAbstractConnector {

	/**
	 * MapStruct's Mappers.getMapper returns the generated implementation; one instance serves
	 * every call on this connector.
	 */
	private final KrnStddatovalMapper krnStddatovalMapper = Mappers.getMapper(KrnStddatovalMapper.class);

	public List<KrnDTOStddatovalCustom> leggiDati(AutCFGUserSession session, KrnDTOStddatovalParams params)
			throws WebException {
		try {
			GpxBLGTabBase blg = CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			GpxDACPersona persona = (GpxDACPersona) blg.read(session, new GpxDACPersona(), params.getIdPers());
			// Enum.valueOf throws IllegalArgumentException for an unknown name and
			// NullPointerException for null, and neither is caught by the handlers below.
			KrnTypeStdDato tipDato = KrnTypeStdDato.valueOf(params.getType());

			// A missing person, or a pkid that is null or not positive, stops the read before any
			// query is built.
			if (persona == null || persona.getPkid() == null || persona.getPkid() <= 0L) {
				throw new SagaException(getClass(), "Attenzione il Dac che stai utilizzando per il filtro dei valori Ã¨ nullo");
			}

			String sQuery = "";
			String sWhere = "";

			// Other types join the association named by getValDac and filter on codTipo getVal and
			// on that association's pkid. Type G joins only stddati and compares the bound value
			// with stddati.pkid.
			if (!tipDato.equals(KrnTypeStdDato.G)) {
				sQuery = "select dac " + "from KrnDACStddatoval dac " + "left join fetch dac.stddati " + "left join fetch dac." + tipDato.getValDac();
				sWhere = " where dac.stddati.codTipo = '" + tipDato.getVal() + "' " + "and dac." + tipDato.getValDac() + ".pkid = ? ";
			} else {
				sQuery = "select dac " + "from KrnDACStddatoval dac " + "left join fetch dac.stddati ";
				sWhere = " where dac.stddati.codTipo='G' and dac.stddati.pkid = ?";
			}

			// Sorts by numDato ascending and, within one numDato, puts the latest start date
			// first.
			String sOrder = " order by dac.stddati.numDato asc, dac.dtaInizio desc ";

			List<Object> par = new ArrayList<>();
			// The single element fills the one "?" placeholder in either query form.
			par.add(persona.getPkid());

			// The raw result list goes straight to the mapper's list conversion.
			List dacs = blg.readCollection(session, sQuery + sWhere + sOrder, par.toArray()).getList();
			return krnStddatovalMapper.toDTO(dacs);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	public KrnDTOStddatovalCustom salva(AutCFGUserSession session, KrnDTOStddatovalCustom dto, String type, String typeMod)
			throws WebException {
		try {

			// The DAC is checked after mapping, so the checks below see the mapped fields, not the
			// DTO.
			KrnDACStddatoval dac = krnStddatovalMapper.toDAC(dto);
			KrnTypeStdDato typeFound = KrnTypeStdDato.valueOf(type);
			KrnWCNPannelDati.KrnTypeModPannel typeModFound = KrnWCNPannelDati.KrnTypeModPannel.valueOf(typeMod);

			// controlli lato connector
			if (!dac.isDeleted()) {
				// Records flagged as deleted skip every check; all others need a start date.
				if (dac.getDtaInizio() == null) {
					throw new SagaException(KrnWCNPannelDati.class, "msgDataInizioMissing");
				}
				// Mode A requires a stddati reference, and the message depends on the type. Mode D
				// requires the reference that matches the type, for example a modorario for M.
				// Type G and any other mode pass without a check.
				switch (typeModFound) {
					case A:
					if (dac.getStddati() == null) {
						switch (typeFound) {
							case M: throw new SagaException(KrnWCNPannelDati.class,"msgDatoModOrarioMissing"); 
							case P: throw new SagaException(KrnWCNPannelDati.class,"msgDatoPersonaMissing");
							case U: throw new SagaException(KrnWCNPannelDati.class,"msgDatoOrganigrammaMissing");
							case I: throw new SagaException(KrnWCNPannelDati.class,"msgDatoEnteMissing");
						}
					}
					break;
					
					case D: 
					switch (typeFound) {
						case M: if (dac.getModorario() == null){
							throw new SagaException(KrnWCNPannelDati.class,"msgModOrarioMissing");
						}break;
						case P: if (dac.getPersona() == null) {
							throw new SagaException(KrnWCNPannelDati.class,"msgPersonaMissing");
						}break;
						case U: if (dac.getOrganigramma() == null) {
							throw new SagaException(KrnWCNPannelDati.class,"msgOrganigrammaMissing");
						}break;
						case I: if(dac.getEnteaz() == null) {
							throw new SagaException(KrnWCNPannelDati.class,"msgEnteMissing");
						}break;
					}
				}
			}
			
			// The person becomes the wrapper's dato with saveDato false, so the wrapper carries
			// the person alongside the value list.
			KrnDACWrpStddativalrif sDac = new KrnDACWrpStddativalrif();
			sDac.setDato(dac.getPersona());
			sDac.setSaveDato(false);

			// Since sDac is a wrapper, saveDac returns the saved wrapper itself, and a non-null
			// result takes the branch below.
			CdtDACPkBaseClass cdtDac = saveDac(session, sDac, dac);

			if (cdtDac instanceof KrnDACWrpStddativalrif) {
				KrnDACWrpStddativalrif wrapper = (KrnDACWrpStddativalrif) cdtDac;

				// When the save gives back no values, the caller's DTO is returned as it was.
				if (wrapper.getLstStddatoval() == null || wrapper.getLstStddatoval().size() <= 0) {
					return dto;
				}

				// Only the first stored value is mapped, matching the single value that saveDac
				// put in the list.
				return krnStddatovalMapper.toDTO(wrapper.getLstStddatoval().get(0));
			}

			return krnStddatovalMapper.toDTO((KrnDACStddatoval) cdtDac);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	/**
	 * Takes either a wrapper or a plain log DAC as obj, puts dac into it as a one-element value
	 * list and saves it through KrnBLGRegoleCalcolo. A wrapper input returns the saved wrapper; a
	 * plain input returns the saved wrapper's dato.
	 */
	private CdtDACPkBaseClass saveDac(AutCFGUserSession session, CdtDACPkBaseClass obj, KrnDACStddatoval dac)
			throws SagaException, RemoteException {

		KrnBLGRegoleCalcolo blg = CdtBeanBuilder.getBlg(KrnBLGRegoleCalcolo.class);

		KrnDACWrpStddativalrif dacToSave = null;
		if (obj instanceof KrnDACWrpStddativalrif) {
			dacToSave = (KrnDACWrpStddativalrif) obj;
		} else {
			dacToSave = new KrnDACWrpStddativalrif();
			dacToSave.setDato((CdtDACLogBaseClass) obj);
		}

		List<KrnDACStddatoval> lstDatiToSave = new ArrayList<KrnDACStddatoval>();
		lstDatiToSave.add(dac);
		dacToSave.setLstStddatoval(lstDatiToSave);
		dacToSave = (KrnDACWrpStddativalrif) blg.save(session, dacToSave);

		if (obj instanceof KrnDACWrpStddativalrif) return dacToSave;
		// For a plain input, the wrapper's messages are copied onto the returned dato so that they
		// stay visible to the caller.
		if (dacToSave.getMessages().getMessages().size() > 0) dacToSave.getDato().getMessages().add(dacToSave.getMessages());
		return dacToSave.getDato();
	}

	/**
	 * dtoPkLite must be non-null; the stddati record is read by its pkid, and its codNorma is
	 * wrapped in a CdtDTOOptional.
	 */
	public CdtDTOOptional<String> getCodNorma(AutCFGUserSession session, CdtDTOPkLite dtoPkLite) throws WebException {
		try {
			KrnBLGRegoleCalcolo blg = CdtBeanBuilder.getBlg(KrnBLGRegoleCalcolo.class);
			KrnDACStddati dac = new KrnDACStddati();
			dac = (KrnDACStddati) blg.read(session, dac, dtoPkLite.getPkid());
			return CdtDTOOptional.of(dac.getCodNorma());
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
}
