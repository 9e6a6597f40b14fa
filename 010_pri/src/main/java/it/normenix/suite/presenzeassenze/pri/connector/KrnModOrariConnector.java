/*
 * Loads, prepares, saves and deletes the daily timetable-model assignments (KrnDACAssmodora) of a
 * card (KrnDACCartellino), and returns them as DTOs for a day grid. Each method gets
 * business-logic beans from CdtBeanBuilder.getBlg, reads entities with query strings that take
 * positional "?" parameters, maps them with MapStruct mappers or CdtMapper, and passes
 * SagaException, RemoteException and the other checked exceptions it catches through
 * MsgExceptionHandler.handle. A day's model comes from one of three sources: a stored assignment
 * row, the card's desModorario string split into one code per day, or the date-keyed map returned
 * by calcoloDovuto. Several methods repeat the same two-step visibility check on a model's "MODOR"
 * group rows. The methods share no state; the only field is the localizer.
 */
package it.normenix.suite.presenzeassenze.pri.connector;

import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.presenzeassenze.pri.dto.KrnDTOAssModOra;
import it.normenix.suite.presenzeassenze.pri.dto.KrnDTOCartellino;
import it.normenix.suite.presenzeassenze.pri.dto.custom.KrnDTOAssModOraCustom;
import it.normenix.suite.presenzeassenze.pri.dto.custom.KrnDTOAssModOraSwap;
import it.normenix.suite.presenzeassenze.pri.mapper.KrnAssModOraMapper;
import it.normenix.suite.presenzeassenze.pri.mapper.KrnCartellinoMapper;
import it.normenix.suite.presenzeassenze.pri.mapper.KrnModorarioMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.common.CmnDateUtil;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.localization.LocLocalizator;
import it.saga.library.localization.LocParameter;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACRaplav;
import it.saga.pubblici.presenzeassenze.dac.KrnDACAssmodora;
import it.saga.pubblici.presenzeassenze.dac.KrnDACCartellino;
import it.saga.pubblici.presenzeassenze.dac.KrnDACModorario;
import it.saga.pubblici.presenzeassenze.impl.KrnBLGCartellino;
import it.saga.pubblici.presenzeassenze.impl.KrnBLGGestTetti;
import it.saga.pubblici.presenzeassenze.impl.KrnBLGPresenzeassenze;
import it.saga.pubblici.presenzeassenze.impl.KrnBLGTabBase;
import it.saga.pubblici.utentiruoli.UtrService;
import it.saga.pubblici.utentiruoli.misc.UtrGetACLQueryWhereFinalSegmentParams;
import it.saga.pubblici.utentiruoli.misc.UtrGetACLQueryWhereFinalSegmentResult;

import java.rmi.RemoteException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.mapstruct.factory.Mappers;

/**
 * Has no per-request state: each method creates its own beans and mappers, so one instance can
 * serve many calls.
 */
public class KrnModOrariConnector {

	/**
	 * Localizer built once per instance from the session that SessionProvider returns when the
	 * instance is created, under this class name.
	 */
	@SuppressWarnings("unused")
	private final LocLocalizator loc = new LocLocalizator(SessionProvider.getUserSession(), KrnModOrariConnector.class.getName());

	/**
	 * Builds the grid rows for card pkidCart. A range of exactly one whole day takes its rows from
	 * calcoloDovuto and its stored assignments from [start, end). Any other range takes the rows
	 * from the card's desModorario string when it has one, or else from calcoloDovuto, and takes
	 * the stored assignments from the whole card month. Stored assignments are then merged into
	 * the row with the same date. Returns null, not an empty list, when no row is built.
	 */
	public List<KrnDTOAssModOraCustom> riempiGrigliaFull(AutCFGUserSession session, Long pkidCart, Date start, Date end) throws  WebException{
		try {

			KrnCartellinoMapper cartellinoMapper = Mappers.getMapper(KrnCartellinoMapper.class);
			KrnBLGPresenzeassenze krnBLGPresenzeassenze = CdtBeanBuilder.getBlg(KrnBLGPresenzeassenze.class);
			KrnDACCartellino dacCart = new KrnDACCartellino();
			// Called before read; the raplav → persona chain of this entity is dereferenced later,
			// in the calcoloDovuto branch.
			dacCart.selRaplav();
			dacCart = krnBLGPresenzeassenze.read(session, dacCart, pkidCart);
			KrnDTOCartellino cart = cartellinoMapper.toDTO(dacCart);

			KrnAssModOraMapper assModOraMapper = Mappers.getMapper(KrnAssModOraMapper.class);
			KrnBLGCartellino blgCartellino = CdtBeanBuilder.getBlg(KrnBLGCartellino.class);

			Long diffMillis = end.getTime() -start.getTime();
			// TimeUnit.DAYS.convert truncates, so 36 hours gives 1 and 23 hours gives 0; only a
			// gap of at least 24 and under 48 hours selects the one-day path.
			long diff = TimeUnit.DAYS.convert(diffMillis, TimeUnit.MILLISECONDS);


			List<KrnDACAssmodora> dacAssmodoras=new ArrayList<KrnDACAssmodora>();
			// One-day request: the assignment query is bounded by the caller's own start and end,
			// with end exclusive.
			if(diff==1){
				String auxQuery = "select dac from KrnDACAssmodora dac join fetch dac.modorario join fetch dac.cartellino where dac.dtaValidita >= ? and dac.dtaValidita < ? and dac.cartellino.pkid = ? order by dac.dtaValidita";
				dacAssmodoras = blgCartellino.readCollection(session, auxQuery, new Object[] { start,end, cart.getPkid() }).getList();
			}else{
				// Builds "01/<mese>/<anno>" from the card's month and year, so the query covers
				// the card's month whatever dates the caller passed.
				Date firstDate = CmnDateUtil.stringToDate("01/"+cart.getQtaMese()+"/"+cart.getQtaAnno());
				// The upper bound is the first day of the next month, and the query uses "<", so
				// every day of the month, the last one included, is covered.
				Date dateDaySucc = CmnDateUtil.addDays(CmnDateUtil.getLastDayOfMonth(firstDate),1);
				String auxQuery = "select dac from KrnDACAssmodora dac join fetch dac.modorario join fetch dac.cartellino where dac.dtaValidita >= ? and dac.dtaValidita < ? and dac.cartellino.pkid = ? order by dac.dtaValidita";
				dacAssmodoras = blgCartellino.readCollection(session, auxQuery, new Object[] { firstDate,dateDaySucc, cart.getPkid() }).getList();
			}

			// Splits desModorario on one separator character; element i holds the model code for
			// day i+1 of the card month.
			String[] codModelloArray = cart.getDesModorario()!=null?cart.getDesModorario().split(String.valueOf(new Character((char) 167))):null;

			List<KrnDTOAssModOraCustom> dtoAssModOraCustoms = new ArrayList<KrnDTOAssModOraCustom>();
			// diff!=1 sends single-day requests to calcoloDovuto even when the card has a code
			// string.
			if(codModelloArray != null && diff!=1) {

				for (int i = 0; i < codModelloArray.length; i++) {
					KrnDTOAssModOraCustom dtoAssModOraCustom = new KrnDTOAssModOraCustom();
					dtoAssModOraCustom.setModOrarioCalc(codModelloArray[i]);
					// Zero-pads the day, e.g. i=4 gives "05". The month is not padded, and
					// SimpleDateFormat parsing still accepts a one-digit month for "MM".
					String dayString = ((i+1)<10)?"0"+(i+1):String.valueOf((i+1));
					String dtaValidString =  cart.getQtaAnno()+"-"+cart.getQtaMese()+"-"+ dayString;
					Date dtaValid = new SimpleDateFormat("yyyy-MM-dd").parse(dtaValidString);
					dtoAssModOraCustom.setDtaValidita(dtaValid);

					KrnModorarioMapper modOraMapper = Mappers.getMapper(KrnModorarioMapper.class);
					String auxQuery = "select dac from KrnDACModorario dac where dac.codModello  = ? ";
					// Runs one query per day of the string to resolve the code to a model entity.
					List<KrnDACModorario> dacModorarios = blgCartellino.readCollection(session, auxQuery, new Object[] {codModelloArray[i]}).getList();

					// A day whose code matches no model gets no row, so after a gap list positions
					// no longer equal day-1. When several models share a code, the first one
					// returned is used.
					if(dacModorarios!= null && dacModorarios.size()>0){
						dtoAssModOraCustom.setModOrarioApp(CdtMapper.toCdtDTOPkLite(dacModorarios.get(0)));
						dtoAssModOraCustoms.add(dtoAssModOraCustom);
					}
				}
			}
			else {
				KrnBLGPresenzeassenze blgPresenzeassenze = CdtBeanBuilder.getBlg(KrnBLGPresenzeassenze.class);
				// calcoloDovuto returns a map from Date to KrnDACModorario for the person of the
				// card's employment relationship over [start, end].
				Map mapCalc = blgPresenzeassenze.calcoloDovuto(session,dacCart.getRaplav().getPersona().getPkid(),start,end,false);
				Date currDay = start;
				// Walks mapCalc.size() consecutive days from start. The lookup works only if the
				// map keys equal currDay to the millisecond, because Date equality compares
				// milliseconds.
				for(int i = 0;i<mapCalc.size();i++){
					KrnDTOAssModOraCustom dtoAssModOraCustom = new KrnDTOAssModOraCustom();
					KrnDACModorario curAss = (KrnDACModorario)mapCalc.get(currDay);
					dtoAssModOraCustom.setDtaValidita(currDay);
					// An entry with a null pkid still produces a row, but without modOrarioApp.
					if(curAss !=null && curAss.getPkid()!=null){
						dtoAssModOraCustom.setModOrarioApp(CdtMapper.toCdtDTOPkLite(curAss));
					}
					currDay = CmnDateUtil.addDays(currDay,1);
					// Days with no map entry are skipped, so the list can hold fewer rows than the
					// map has entries.
					if (curAss!=null)
						dtoAssModOraCustoms.add(dtoAssModOraCustom);
				}
			}
			// Each stored assignment fills the first row whose date compares equal (same
			// millisecond). An assignment with no matching row is dropped, and a row with no
			// assignment keeps only its calculated model.
			if(dacAssmodoras != null && dacAssmodoras.size()>0){
				for(KrnDACAssmodora item : dacAssmodoras){
					KrnDTOAssModOra newDto = assModOraMapper.toDTO(item);
					for(KrnDTOAssModOraCustom dto:dtoAssModOraCustoms){
						if(newDto.getDtaValidita().compareTo(dto.getDtaValidita())==0){
							dto.fillValues(newDto);
							break;
						}
					}
				}
			}

			if (dtoAssModOraCustoms.size()>0)
				return dtoAssModOraCustoms;
			else
				return null;
		} catch (SagaException e) {

			// All three checked exceptions leave the method as WebException through the same
			// handler.
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {

			throw MsgExceptionHandler.handle(e);
		}catch (ParseException e) {

			throw MsgExceptionHandler.handle(e);
		}
	}

	/**
	 * Prepares, without saving, a swap between the day dtaModello and the day of currentDate
	 * inside card pkidCart. dtaModello may fall in another month's card of the same employment
	 * relationship. The result carries the model now in effect on dtaModello, plus an assignment
	 * for dtaModello whose model is set to the one effective on currentDate's day. Returns null
	 * when either card is missing or dtaModello has no effective model. A model that fails the
	 * visibility check raises "noModOraWithAcl".
	 */
	public KrnDTOAssModOraSwap scambiaAssModOra(AutCFGUserSession session, Long pkidCart, Date dtaModello, Long pkidCurrentAppModorario,Date currentDate) throws WebException {
		Calendar cal = Calendar.getInstance();
        cal.setTime(dtaModello);
        KrnDACModorario currentAppModorario = new KrnDACModorario();
        KrnDACModorario newCurrentModOrario = null;
		try {

			KrnBLGPresenzeassenze krnBLGPresenzeassenze = CdtBeanBuilder.getBlg(KrnBLGPresenzeassenze.class);
			KrnBLGCartellino krnBLGCartellino = CdtBeanBuilder.getBlg(KrnBLGCartellino.class);
			KrnBLGGestTetti krnBLGGestTetti = CdtBeanBuilder.getBlg(KrnBLGGestTetti.class);
			
			// Reads the fallback model by pkid; it is used only when currentDate's day has no
			// stored assignment.
			currentAppModorario = krnBLGPresenzeassenze.read(session, currentAppModorario, pkidCurrentAppModorario);

			KrnDACCartellino cart = new KrnDACCartellino();
			String queryCart = "select a from KrnDACCartellino a join fetch a.raplav join fetch a.raplav.tprlav join fetch a.raplav.persona join fetch a.raplav.persona.tplinealav join fetch a.raplav.persona.anagUnica  " +
					"where a.pkid = ? ";

			// The join fetches make raplav, persona and related data available on the card for the
			// later lookups.
			cart = krnBLGPresenzeassenze.readCollection(session, queryCart, new Object[]{pkidCart}).getFirstDAC();
			if(cart == null) return null;

			String sql = "select a from KrnDACCartellino a join fetch a.raplav join fetch a.raplav.tprlav join fetch a.raplav.persona join fetch a.raplav.persona.tplinealav join fetch a.raplav.persona.anagUnica left join fetch a.docdocumenti"
					+ " where a.raplav.pkid = ? and a.qtaAnno = ? and a.qtaMese = ?";

			// Looks up the card of the same employment relationship for dtaModello's year and
			// month; this is how dtaModello can lie outside pkidCart's month.
			KrnDACCartellino cartNew = krnBLGGestTetti.readCollection(session, sql,new Object[]{cart.getRaplav().getPkid(),CmnDateUtil.getYear(dtaModello),CmnDateUtil.getMonth(dtaModello)}).getFirstDAC();
			if(cartNew == null) return null;
			String sqlAssModOra = "select dac from KrnDACAssmodora dac join fetch dac.modorario join fetch dac.cartellino where dac.cartellino.pkid = ? and dac.dtaValidita = ? ";
			KrnDACAssmodora dacAssmodoraNew = krnBLGCartellino.readCollection(session, sqlAssModOra,new Object[]{cartNew.getPkid(), dtaModello}).getFirstDAC();
			// Keeps only the day of currentDate and puts it in the source card's month and year,
			// e.g. day 15 gives "15/<mese>/<anno>".
			Date currDate = CmnDateUtil.stringToDate(CmnDateUtil.getDay(currentDate)+"/"+cart.getQtaMese()+"/"+cart.getQtaAnno());

			KrnDACAssmodora assModoraCurr = krnBLGCartellino.readCollection(session, sqlAssModOra,new Object[]{cart.getPkid(), currDate}).getFirstDAC();

			// CHECK SU ACL (ENABLED)
			///////////////////////////////////////////////////////////////////////////////////
            if(dacAssmodoraNew != null && dacAssmodoraNew.getModorario()!=null){
                KrnDACModorario newMod = dacAssmodoraNew.getModorario();
                //prima controllo se c'è ACL altrimenti omettiamo il controllo.
                String query = "from KrnDACGrpvisdett dac WHERE dac.modorario.pkid = ? and dac.gruppivis.codTpGruppo = ? ";
                // First count, with no ACL filter: when the model belongs to no "MODOR" group, it
                // is not restricted and the ACL check is skipped.
                int c = krnBLGGestTetti.count(session, query, new Object[]{newMod.getPkid(), "MODOR"});
                if (c>0){
                    String aclWhere2 = UtrService.getACLQueryWhereFinalSegment("dac.gruppivis.acl.pkid", "krn",
                            "modor_gruppivis_visualizzazione_acl", null);

                    // Second count, restricted by the ACL where-segment for the "krn" area. Zero
                    // means none of the model's groups is visible to the user, so the model is
                    // rejected.
                    query = "from KrnDACGrpvisdett dac where dac.modorario.pkid = ? and dac.gruppivis.codTpGruppo = ? and ( " + aclWhere2 + " ) ";
                    c = krnBLGGestTetti.count(session, query, new Object[]{newMod.getPkid(), "MODOR"});
                    if (c==0) {
                        throw MsgExceptionHandler.handle(new SagaException(
                                KrnModOrariConnector.class, "noModOraWithAcl",
                                new LocParameter[]{new LocParameter("modello", dacAssmodoraNew.getModorario().getDesModello())}));
                    }
                }
                // The stored assignment's model wins over the calculated one for dtaModello.
                newCurrentModOrario = newMod;
            }else{
				// Computes the one-day dovuto for dtaModello's person; the map is read with the
				// same Date instance as its key.
				Map mapCalc = krnBLGPresenzeassenze.calcoloDovuto(session,cartNew.getRaplav().getPersona().getPkid(),dtaModello,dtaModello,false);
				KrnDACModorario curAss = (KrnDACModorario)mapCalc.get(dtaModello);
				if(curAss!=null && curAss.getPkid()!=null){
					//prima controllo se c'è ACL altrimenti omettiamo il controllo.
					String query = "from KrnDACGrpvisdett dac WHERE dac.modorario.pkid = ? and dac.gruppivis.codTpGruppo = ? ";
					int c = krnBLGGestTetti.count(session, query, new Object[]{curAss.getPkid(), "MODOR"});
					if (c>0){
						String aclWhere2 = UtrService.getACLQueryWhereFinalSegment("dac.gruppivis.acl.pkid", "krn",
								"modor_gruppivis_visualizzazione_acl", null);

						query = "from KrnDACGrpvisdett dac where dac.modorario.pkid = ? and dac.gruppivis.codTpGruppo = ? and ( " + aclWhere2 + " ) ";
						c = krnBLGGestTetti.count(session, query, new Object[]{curAss.getPkid(), "MODOR"});
						if (c==0) {
							throw MsgExceptionHandler.handle(new SagaException(
									KrnModOrariConnector.class, "noModOraWithAcl",
									new LocParameter[]{new LocParameter("modello", curAss.getDesModello())}));
						}
					}
					newCurrentModOrario = curAss;
				}

			}

			// With no stored row for dtaModello, a new unsaved assignment is built on the target
			// card, copying that card's employment relationship, year and month.
			if(dacAssmodoraNew == null || dacAssmodoraNew.getPkid()==null) {
				dacAssmodoraNew = new KrnDACAssmodora();
				dacAssmodoraNew.setCreated();
				dacAssmodoraNew.setDtaValidita(dtaModello);
				dacAssmodoraNew.setCartellino(cartNew);
				dacAssmodoraNew.setRaplav(cartNew.getRaplav());
				dacAssmodoraNew.setQtaAnno(cartNew.getQtaAnno());
				dacAssmodoraNew.setQtaMese(cartNew.getQtaMese());
			}
			// The model placed on dtaModello is the one stored for currentDate's day when there is
			// one, else the fallback model read at the start; either one goes through the same
			// visibility check.
			if(assModoraCurr != null && assModoraCurr.getModorario()!= null) {
				//prima controllo se c'è ACL altrimenti omettiamo il controllo.
				String query = "from KrnDACGrpvisdett dac WHERE dac.modorario.pkid = ? and dac.gruppivis.codTpGruppo = ? ";
				int c = krnBLGGestTetti.count(session, query, new Object[]{assModoraCurr.getModorario().getPkid(), "MODOR"});
				if (c>0){
					String aclWhere2 = UtrService.getACLQueryWhereFinalSegment("dac.gruppivis.acl.pkid", "krn",
							"modor_gruppivis_visualizzazione_acl", null);

					query = "from KrnDACGrpvisdett dac where dac.modorario.pkid = ? and dac.gruppivis.codTpGruppo = ? and ( " + aclWhere2 + " ) ";
					c = krnBLGGestTetti.count(session, query, new Object[]{assModoraCurr.getModorario().getPkid(), "MODOR"});
					if (c==0) {
						throw MsgExceptionHandler.handle(new SagaException(
								KrnModOrariConnector.class, "noModOraWithAcl",
								new LocParameter[]{new LocParameter("modello", assModoraCurr.getModorario().getDesModello())}));
					}
				}
				dacAssmodoraNew.setModorario(assModoraCurr.getModorario());
			}else {
				KrnDACModorario tmp = currentAppModorario;
				String query = "from KrnDACGrpvisdett dac WHERE dac.modorario.pkid = ? and dac.gruppivis.codTpGruppo = ? ";
				int c = krnBLGGestTetti.count(session, query, new Object[]{tmp.getPkid(), "MODOR"});
				if (c>0){
					String aclWhere2 = UtrService.getACLQueryWhereFinalSegment("dac.gruppivis.acl.pkid", "krn",
							"modor_gruppivis_visualizzazione_acl", null);

					query = "from KrnDACGrpvisdett dac where dac.modorario.pkid = ? and dac.gruppivis.codTpGruppo = ? and ( " + aclWhere2 + " ) ";
					c = krnBLGGestTetti.count(session, query, new Object[]{tmp.getPkid(), "MODOR"});
					if (c==0) {
						throw MsgExceptionHandler.handle(new SagaException(
								KrnModOrariConnector.class, "noModOraWithAcl",
								new LocParameter[]{new LocParameter("modello", tmp.getDesModello())}));
					}
				}
				dacAssmodoraNew.setModorario(currentAppModorario);
			}
			// Checked only after the assignment has been prepared, so a dtaModello with no
			// effective model yields null even though the assignment was built.
			if(newCurrentModOrario == null){
				return null;
			}

			KrnAssModOraMapper krnAssModOraMapper = Mappers.getMapper(KrnAssModOraMapper.class);

			KrnDTOAssModOraSwap result = new KrnDTOAssModOraSwap();
			result.setCurrentModorario(CdtMapper.toCdtDTOPkLite(newCurrentModOrario));
			// The assignment is only mapped here; salvaAssModOraSwap takes this KrnDTOAssModOra
			// shape to save it.
			result.setBackgroundAssModOra(krnAssModOraMapper.toDTO(dacAssmodoraNew));

			return result;
		} catch (SagaException e) {

			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {

			throw MsgExceptionHandler.handle(e);
		}
	}

	/**
	 * Returns the model in effect on dtaModello for the same employment relationship, taken from
	 * that month's card: a stored assignment first, else calcoloDovuto. Either result must pass
	 * the same visibility check. Returns null when either card or the model is missing.
	 */
	public CdtDTOPkLite copiaAssModOra(AutCFGUserSession session, Long pkidCart, Date dtaModello) throws WebException {
		Calendar cal = Calendar.getInstance();
		cal.setTime(dtaModello);
		KrnDACModorario result = null;
		try {

			KrnBLGPresenzeassenze krnBLGPresenzeassenze = CdtBeanBuilder.getBlg(KrnBLGPresenzeassenze.class);
			KrnBLGGestTetti krnBLGGestTetti = CdtBeanBuilder.getBlg(KrnBLGGestTetti.class);
			KrnBLGCartellino krnBLGCartellino = CdtBeanBuilder.getBlg(KrnBLGCartellino.class);


			KrnDACCartellino cart = new KrnDACCartellino();
			String queryCart = "select a from KrnDACCartellino a join fetch a.raplav join fetch a.raplav.tprlav join fetch a.raplav.persona join fetch a.raplav.persona.tplinealav join fetch a.raplav.persona.anagUnica  " +
					"where a.pkid = ? ";

			cart = krnBLGPresenzeassenze.readCollection(session, queryCart, new Object[]{pkidCart}).getFirstDAC();
			if(cart == null) return null;

			String sql = "select a from KrnDACCartellino  a join fetch a.raplav join fetch a.raplav.tprlav join fetch a.raplav.persona join fetch a.raplav.persona.tplinealav join fetch a.raplav.persona.anagUnica left join fetch a.docdocumenti"
					+ " where a.raplav.pkid = ? and a.qtaAnno = ? and a.qtaMese = ?";

			// Year and month of dtaModello select the card to read, e.g. a date in another month
			// reads that month's card.
			int y = CmnDateUtil.getYear(dtaModello);
			int m = CmnDateUtil.getMonth(dtaModello);
			
			KrnDACCartellino cartNew = krnBLGGestTetti.readCollection(session, sql,new Object[]{cart.getRaplav().getPkid(),y,m}).getFirstDAC();

			// A card found without a pkid is treated like a missing card, so the result stays
			// null.
			if(cartNew!=null && cartNew.getPkid()!=null){
				String sqlAssModOra = "select dac from KrnDACAssmodora dac join fetch dac.modorario join fetch dac.cartellino where dac.cartellino.pkid = ? and dac.dtaValidita = ? ";
				KrnDACAssmodora assModora = krnBLGCartellino.readCollection(session, sqlAssModOra,new Object[]{cartNew.getPkid(), dtaModello}).getFirstDAC();

				if(assModora != null && assModora.getModorario()!=null){
					String query = "from KrnDACGrpvisdett dac WHERE dac.modorario.pkid = ? and dac.gruppivis.codTpGruppo = ? ";
					int c = krnBLGGestTetti.count(session, query, new Object[]{assModora.getModorario().getPkid(), "MODOR"});
					if (c>0){
						String aclWhere2 = UtrService.getACLQueryWhereFinalSegment("dac.gruppivis.acl.pkid", "krn",
								"modor_gruppivis_visualizzazione_acl", null);

						query = "from KrnDACGrpvisdett dac where dac.modorario.pkid = ? and dac.gruppivis.codTpGruppo = ? and ( " + aclWhere2 + " ) ";
						c = krnBLGGestTetti.count(session, query, new Object[]{assModora.getModorario().getPkid(), "MODOR"});
						if (c==0) {
							throw MsgExceptionHandler.handle(new SagaException(
									KrnModOrariConnector.class, "noModOraWithAcl",
									new LocParameter[]{new LocParameter("modello", assModora.getModorario().getDesModello())}));
						}
					}
					// A stored assignment takes precedence; calcoloDovuto is not consulted then.
					result=assModora.getModorario();
				}else {

					Map mapCalc = krnBLGPresenzeassenze.calcoloDovuto(session,cartNew.getRaplav().getPersona().getPkid(),dtaModello,dtaModello,false);
					KrnDACModorario curAss = (KrnDACModorario)mapCalc.get(dtaModello);

					if(curAss!=null && curAss.getPkid()!=null){
						String query = "from KrnDACGrpvisdett dac WHERE dac.modorario.pkid = ? and dac.gruppivis.codTpGruppo = ? ";
						int c = krnBLGGestTetti.count(session, query, new Object[]{curAss.getPkid(), "MODOR"});
						if (c>0){
							String aclWhere2 = UtrService.getACLQueryWhereFinalSegment("dac.gruppivis.acl.pkid", "krn",
									"modor_gruppivis_visualizzazione_acl", null);

							query = "from KrnDACGrpvisdett dac where dac.modorario.pkid = ? and dac.gruppivis.codTpGruppo = ? and ( " + aclWhere2 + " ) ";
							c = krnBLGGestTetti.count(session, query, new Object[]{curAss.getPkid(), "MODOR"});
							if (c==0) {
								throw MsgExceptionHandler.handle(new SagaException(
										KrnModOrariConnector.class, "noModOraWithAcl",
										new LocParameter[]{new LocParameter("modello", curAss.getDesModello())}));
							}
						}
						result=curAss;
					}
				}

			}
			// A null result is returned as null, not as an empty DTO.
			if(result==null) return null;

			return CdtMapper.toCdtDTOPkLite(result);
		} catch (SagaException e) {

			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {

			throw MsgExceptionHandler.handle(e);
		} catch (WebException e) {

			throw MsgExceptionHandler.handle(e);
		}
	}

	/**
	 * Saves one assignment from the grid and returns a refreshed row. The card is reloaded by
	 * pkid, with its employment relationship fetched, and the relationship is reloaded and
	 * attached before the save. The row's calculated model comes from the card's code string at
	 * index day-1 (day 5 gives index 4), or else from calcoloDovuto. modOrarioApp is then looked
	 * up by the code found.
	 */
	public KrnDTOAssModOraCustom salvaAssModOra(AutCFGUserSession session, KrnDTOAssModOraCustom dtoAssModOra) throws WebException {
		try {
			KrnBLGPresenzeassenze krnBLGPresenzeassenze = CdtBeanBuilder.getBlg(KrnBLGPresenzeassenze.class);
			KrnAssModOraMapper assModOraMapper = Mappers.getMapper(KrnAssModOraMapper.class);
			KrnBLGCartellino krnBLGCartellino = CdtBeanBuilder.getBlg(KrnBLGCartellino.class);

			KrnDACAssmodora dacAssmodora = new KrnDACAssmodora();
			// The new instance made just above is replaced by the mapper's result.
			dacAssmodora = assModOraMapper.toDAC(dtoAssModOra);

			KrnDACCartellino dacCart = new KrnDACCartellino();
			String queryCart = "select a from KrnDACCartellino a join fetch a.raplav join fetch a.raplav.tprlav join fetch a.raplav.persona join fetch a.raplav.persona.tplinealav join fetch a.raplav.persona.anagUnica  " +
					"where a.pkid = ? ";
			dacCart = krnBLGPresenzeassenze.readCollection(session, queryCart, new Object[]{dtoAssModOra.getCartellino().getPkid()}).getFirstDAC();
			dacAssmodora.setCartellino(dacCart);

			GpxDACRaplav dacRapLav = new GpxDACRaplav();
			if(dtoAssModOra.getCartellino() != null) {
				dacRapLav = krnBLGPresenzeassenze.read(session,dacRapLav,dacCart.getRaplav().getPkid());
				dacAssmodora.setRaplav(dacRapLav);
			}

			// The row is filled from the saved entity, so it carries the values the save returned.
			KrnDACAssmodora result = krnBLGCartellino.save(session, dacAssmodora);
			KrnDTOAssModOraCustom assModOraCustom = new KrnDTOAssModOraCustom();

			assModOraCustom.fillValues(assModOraMapper.toDTO(result));
			KrnBLGPresenzeassenze blgPresenzeassenze = CdtBeanBuilder.getBlg(KrnBLGPresenzeassenze.class);
			String [] codModelloArray = dacCart.getDesModorario()!=null?dacCart.getDesModorario().split(String.valueOf(new Character((char) 167))):null;
			String codModello =null;
			if(codModelloArray != null){
				// Uses the day of the saved date as the index into the card's code string.
				codModello = codModelloArray[CmnDateUtil.getDay(assModOraCustom.getDtaValidita()).intValue()-1];
				assModOraCustom.setModOrarioCalc(codModello);
			}else {
				Date dtaValidita = assModOraCustom.getDtaValidita();
				Map mapCalc = blgPresenzeassenze.calcoloDovuto(session, dacCart.getRaplav().getPersona().getPkid(), dtaValidita, dtaValidita, false);
				KrnDACModorario curAss = (KrnDACModorario) mapCalc.get(dtaValidita);
				if(curAss!=null && curAss.getPkid()!=null){
					// In this branch codModello is set to curAss.toString(), and the code lookup
					// below runs with that string.
					codModello = curAss.toString();
					assModOraCustom.setModOrarioCalc(curAss.toString());
					assModOraCustom.setModOrarioApp(CdtMapper.toCdtDTOPkLite(curAss));
				}
			}

			KrnBLGCartellino blgCartellino = CdtBeanBuilder.getBlg(KrnBLGCartellino.class);
			String auxQuery = "select dac from KrnDACModorario dac where dac.codModello  = ? ";
			List<KrnDACModorario> dacModorarios = blgCartellino.readCollection(session, auxQuery, new Object[] {codModello}).getList();

			// When the lookup finds a model, it overrides any modOrarioApp set in the
			// calcoloDovuto branch.
			if(dacModorarios!= null && dacModorarios.size()>0){
				assModOraCustom.setModOrarioApp(CdtMapper.toCdtDTOPkLite(dacModorarios.get(0)));
			}

			return assModOraCustom;
		} catch (SagaException e) {

			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {

			throw MsgExceptionHandler.handle(e);
		}
	}

	/**
	 * Saves an assignment the same way salvaAssModOra does, with the card and employment
	 * relationship reloaded and attached. It returns only an optional true and does not rebuild a
	 * grid row.
	 */
	public CdtDTOOptional<Boolean> salvaAssModOraSwap(AutCFGUserSession session, KrnDTOAssModOra dtoAssModOra) throws WebException {
		try {
			KrnBLGPresenzeassenze krnBLGPresenzeassenze = CdtBeanBuilder.getBlg(KrnBLGPresenzeassenze.class);
			KrnAssModOraMapper assModOraMapper = Mappers.getMapper(KrnAssModOraMapper.class);
			KrnBLGCartellino krnBLGCartellino = CdtBeanBuilder.getBlg(KrnBLGCartellino.class);

			KrnDACAssmodora dacAssmodora = new KrnDACAssmodora();
			dacAssmodora = assModOraMapper.toDAC(dtoAssModOra);

			KrnDACCartellino dacCart = new KrnDACCartellino();
			String queryCart = "select a from KrnDACCartellino a join fetch a.raplav join fetch a.raplav.tprlav join fetch a.raplav.persona join fetch a.raplav.persona.tplinealav join fetch a.raplav.persona.anagUnica  " +
					"where a.pkid = ? ";
			dacCart = krnBLGPresenzeassenze.readCollection(session, queryCart, new Object[]{dtoAssModOra.getCartellino().getPkid()}).getFirstDAC();
			dacAssmodora.setCartellino(dacCart);

			GpxDACRaplav dacRapLav = new GpxDACRaplav();
			if(dtoAssModOra.getCartellino() != null) {
				dacRapLav = krnBLGPresenzeassenze.read(session,dacRapLav,dacCart.getRaplav().getPkid());
				dacAssmodora.setRaplav(dacRapLav);
			}


			krnBLGCartellino.save(session, dacAssmodora);
			return CdtDTOOptional.of(true);
		} catch (SagaException e) {

			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {

			throw MsgExceptionHandler.handle(e);
		}
	}
	/**
	 * Deletes assignment pkid and returns the row the grid should show for the freed day: the date
	 * plus the model coded for that day in the card's string.
	 */
	public KrnDTOAssModOraCustom eliminaAssModOrari(AutCFGUserSession session, Long pkid) throws WebException{
		try {
			KrnBLGPresenzeassenze krnBLGPresenzeassenze = CdtBeanBuilder.getBlg(KrnBLGPresenzeassenze.class);
			KrnAssModOraMapper assModOraMapper = Mappers.getMapper(KrnAssModOraMapper.class);
			KrnBLGCartellino krnBLGCartellino = CdtBeanBuilder.getBlg(KrnBLGCartellino.class);

			KrnDACAssmodora krnDTOAssModOra = new KrnDACAssmodora();
			krnDTOAssModOra = krnBLGPresenzeassenze.read(session,krnDTOAssModOra,pkid);
			KrnDACCartellino dacCart = new KrnDACCartellino();
			// The card is read before the delete because its desModorario is needed afterwards to
			// rebuild the row.
			dacCart = krnBLGCartellino.read(session, dacCart, krnDTOAssModOra.getCartellino().getPkid());

				krnBLGPresenzeassenze.delete(session, krnDTOAssModOra);

			KrnDTOAssModOraCustom assModOraCustom = new KrnDTOAssModOraCustom();
			assModOraCustom.setDtaValidita(krnDTOAssModOra.getDtaValidita());
			String [] codModelloArray = dacCart.getDesModorario()!=null?dacCart.getDesModorario().split(String.valueOf(new Character((char) 167))):null;
			// A card with no code string gives a row holding only the date.
			if(codModelloArray == null) return assModOraCustom;
			// Day of the deleted assignment minus one selects its code, e.g. day 1 gives index 0.
			String codModello = codModelloArray[CmnDateUtil.getDay(assModOraCustom.getDtaValidita()).intValue()-1];
			assModOraCustom.setModOrarioCalc(codModello);

			KrnBLGTabBase blgTabBase = CdtBeanBuilder.getBlg(KrnBLGTabBase.class);
			String auxQuery = "select dac from KrnDACModorario dac where dac.codModello  = ? ";
			// Resolves the code through KrnBLGTabBase; the first model matching the code becomes
			// modOrarioApp.
			List<KrnDACModorario> dacModorarios = blgTabBase.readCollection(session, auxQuery, new Object[] {codModello}).getList();

			if(dacModorarios!= null && dacModorarios.size()>0){
				assModOraCustom.setModOrarioApp(CdtMapper.toCdtDTOPkLite(dacModorarios.get(0)));
			}

			return assModOraCustom;

		}catch (SagaException e) {

			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {

			throw MsgExceptionHandler.handle(e);
		}
	}
	
	
	/**
	 * Reads the card with its employment relationship and passes the person's pkid and the date to
	 * the business bean's calcGGTurno, returning its value unchanged.
	 */
	public Integer calcGGTurno(AutCFGUserSession session, Long pkidCart, Date currDate) throws WebException {

		Integer ret = null;

		try {
			KrnBLGPresenzeassenze blg = CdtBeanBuilder.getBlg(KrnBLGPresenzeassenze.class);
			KrnDACCartellino dacCart = new KrnDACCartellino();
			dacCart.selRaplav();
			dacCart = blg.read(session, dacCart, pkidCart);
			
			ret = blg.calcGGTurno(session, dacCart.getRaplav().getPersona().getPkid(), currDate);
			
			return ret;

			
		} catch (SagaException e) {

			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {

			throw MsgExceptionHandler.handle(e);
		}
	}

	/**
	 * Passes idEnte to isFiltraMod and returns its answer unchanged.
	 */
	public Boolean leggiInfoFiltraMod(AutCFGUserSession session, Long idEnte) throws WebException {

		try {
			KrnBLGCartellino blg = CdtBeanBuilder.getBlg(KrnBLGCartellino.class);
			return blg.isFiltraMod(session,idEnte);
		} catch (SagaException e) {

			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {

			throw MsgExceptionHandler.handle(e);
		}
	}

	/**
	 * Runs the visibility check without throwing. It returns true when the model is in no "MODOR"
	 * group or when at least one of its groups passes the ACL, and false otherwise.
	 */
	public Boolean findEnabledACL(AutCFGUserSession session, Long pkidModOra) throws WebException {

		try {
			KrnBLGGestTetti blgGestTetti = CdtBeanBuilder.getBlg(KrnBLGGestTetti.class);
			String query = "from KrnDACGrpvisdett dac WHERE dac.modorario.pkid = ? and dac.gruppivis.codTpGruppo = ? ";
			int c = blgGestTetti.count(session, query, new Object[]{pkidModOra, "MODOR"});
			if (c>0){
				UtrGetACLQueryWhereFinalSegmentParams params = new UtrGetACLQueryWhereFinalSegmentParams("dac.gruppivis.acl.pkid",
						"krn", "modor_gruppivis_visualizzazione_acl", null);
				// Unlike the other methods, this check gets its where-segment from the UtrService
				// overload that takes the session and a params object.
				UtrGetACLQueryWhereFinalSegmentResult segmentResult = UtrService.getACLQueryWhereFinalSegment(session, params);
				String aclWhere2 = segmentResult.getQuerySegmentString();

				query = "from KrnDACGrpvisdett dac where dac.modorario.pkid = ? and dac.gruppivis.codTpGruppo = ? and ( " + aclWhere2 + " ) ";
				c = blgGestTetti.count(session, query, new Object[]{pkidModOra, "MODOR"});
				if (c==0) {
					return false;
				}
			}

			return true;
		} catch (SagaException e) {

			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {

			throw MsgExceptionHandler.handle(e);
		}
	}

}
