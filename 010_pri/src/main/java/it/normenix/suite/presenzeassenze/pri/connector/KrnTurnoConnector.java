/*
 * Reads, checks and saves KrnDACTurno records together with their two child lists, detturno and
 * turnomodoradisp. getAll builds an HQL query limited by the ACL segment and narrowed by optional
 * search filters. leggiDetturno and leggiTurnomodoradisp load one turno's child rows with the
 * modorario graph fetched in the same query. calcoloGGmedioDovTurno recomputes the total due and
 * the daily average from a DTO's detail rows, and salvaTurno links the children to their parent
 * before saving. Each method takes the KrnBLGTabBase bean from CdtBeanBuilder and turns
 * RemoteException and SagaException into a thrown WebException.
 */
package it.normenix.suite.presenzeassenze.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.personale.lib.dto.KrnDTODetturno;
import it.normenix.suite.core.personale.lib.dto.KrnDTOTurnomodoradisp;
import it.normenix.suite.core.personale.lib.mapper.KrnDetturnoMapper;
import it.normenix.suite.core.personale.lib.mapper.KrnTurnomodoradispMapper;
import it.normenix.suite.presenzeassenze.pri.dto.KrnDTOTurno;
import it.normenix.suite.presenzeassenze.pri.dto.custom.KrnDTOTurnoSearchParams;
import it.normenix.suite.presenzeassenze.pri.mapper.KrnTurnoMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.common.CmnDoubleUtils;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtReadCollectionParams;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.presenzeassenze.dac.KrnDACDetturno;
import it.saga.pubblici.presenzeassenze.dac.KrnDACModorario;
import it.saga.pubblici.presenzeassenze.dac.KrnDACTurno;
import it.saga.pubblici.presenzeassenze.dac.KrnDACTurnomodoradisp;
import it.saga.pubblici.presenzeassenze.impl.KrnBLGTabBase;
import it.saga.pubblici.presenzeassenze.utils.controls.KrnWCNQtaVisTimeBox;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class KrnTurnoConnector extends CdtCrudConnector<KrnBLGTabBase, KrnDTOTurno, KrnDACTurno, KrnTurnoMapper> {

	public KrnTurnoConnector(Class<KrnBLGTabBase> ejbClass, Class<KrnDTOTurno> dtoClass, Class<KrnDACTurno> dacClass,
			Class<KrnTurnoMapper> mapper) throws WebException {
		super(ejbClass, dtoClass, dacClass, mapper);
	}

	/**
	 * params must not be null, since each filter getter is called on it. Each non-null filter
	 * appends one AND clause and adds exactly one value to p, in the same order as its
	 * placeholder. For example, codTurno "ab" binds "%ab%" and matches any code containing "ab" in
	 * any case.
	 */
	public List<KrnDTOTurno> getAll(AutCFGUserSession session,KrnDTOTurnoSearchParams params) throws WebException {

		try {
			KrnBLGTabBase blgTabBase = (KrnBLGTabBase) CdtBeanBuilder.getBlg(KrnBLGTabBase.class);
			StringBuilder builder = new StringBuilder();
			List<Object> p = new ArrayList<>();
			
			// The ACL condition is applied inside a subquery on alias t, which must be the alias
			// passed to getACLQuerySegment. The search filters that follow apply to the outer
			// alias als.
			builder.append("SELECT als from KrnDACTurno als left outer join als.acl WHERE als.pkid in ( SELECT t.pkid FROM KrnDACTurno t WHERE ");
			String aclWhere = KrnDACTurno.getACLQuerySegment(session, "t");
			builder.append(aclWhere);
			// Closing the subquery here lets each later filter start with AND.
			builder.append(")");
			
			if (params.getCodTurno() != null) {
				builder.append(" AND upper(als.codTurno) like upper(?) ");
				p.add("%" + params.getCodTurno() + "%");
			}
			
			if (params.getDesTurno() != null) {
				builder.append(" AND upper(als.desTurno) like upper(?) ");
				p.add("%" + params.getDesTurno() + "%");
			}
			
			if (params.getFlgObsoleto() != null) {
				builder.append(" and als.flgObsoleto = ? ");
				p.add(params.getFlgObsoleto());
			}
			
			builder.append("ORDER BY als.pkid");
			// p.toArray() binds the collected filter values in their appended order to the
			// positional placeholders.
			List<KrnDACTurno> result = (List<KrnDACTurno>) blgTabBase.readCollection(session, builder.toString(), p.toArray()).getList();
			return getMapper().toDTO(result);
		} catch (RemoteException ex) {
			throw buildWebException(ex);
		} catch (SagaException ex) {
			throw buildWebException(ex);
		}
	}

	public List<KrnDTODetturno> leggiDetturno(AutCFGUserSession session, Long idTurno) throws WebException {
		try {
			KrnDetturnoMapper detturnoMapper = Mappers.getMapper(KrnDetturnoMapper.class);
			KrnBLGTabBase blgTabBase = (KrnBLGTabBase) CdtBeanBuilder.getBlg(KrnBLGTabBase.class);
			// The inner join on turno, together with the where clause, keeps only rows of the
			// requested turno. The left join fetches load modorario and its modfestivo, modprefest
			// and acl eagerly, and the rows are ordered by qtaGiorno.
			String SQL = "select dac from KrnDACDetturno dac join fetch dac.turno "
					+ "left join fetch dac.modorario left join fetch dac.modorario.modfestivo "
					+ "left join fetch dac.modorario.modprefest left join fetch dac.modorario.acl "
					+ "where dac.turno.pkid = ? order by dac.qtaGiorno";
			List<Object> p = new ArrayList<>();

			p.add(idTurno);

			List<KrnDACDetturno> result = (List<KrnDACDetturno>) blgTabBase.readCollection(session, SQL, p.toArray())
					.getList();

			return detturnoMapper.toDTO(result);
		} catch (RemoteException ex) {
			throw buildWebException(ex);
		} catch (SagaException ex) {
			throw buildWebException(ex);
		}
	}

	public List<KrnDTOTurnomodoradisp> leggiTurnomodoradisp(AutCFGUserSession session, Long idTurno)
			throws WebException {

		try {
			KrnTurnomodoradispMapper turnomodoradispMapper = Mappers.getMapper(KrnTurnomodoradispMapper.class);
			KrnBLGTabBase blgTabBase = CdtBeanBuilder.getBlg(KrnBLGTabBase.class);

			// The query has the same fetch graph as leggiDetturno but no order by, so the row
			// order is not fixed.
			String hql = "select dac from KrnDACTurnomodoradisp dac join fetch dac.turno"
					+ " left join fetch dac.modorario left join fetch dac.modorario.modfestivo"
					+ " left join fetch dac.modorario.modprefest left join fetch dac.modorario.acl"
					+ " where dac.turno.pkid = ? ";
			// This overload takes a CdtReadCollectionParams holding the HQL and its argument
			// array, and returns the list directly.
			List<KrnDACTurnomodoradisp> lstDac = blgTabBase
					.readCollection(session, new CdtReadCollectionParams(hql, new Object[]{idTurno}));

			return turnomodoradispMapper.toDTO(lstDac);
		} catch (RemoteException ex) {
			throw buildWebException(ex);
		} catch (SagaException ex) {
			throw buildWebException(ex);
		}
	}

	/**
	 * Returns an empty list when the DTO's stored qtaDovturno and qtaGgmedio already match the
	 * recomputed values; otherwise it returns [rounded average, total]. Each detail row that is
	 * not deleted and has a modorario rereads that modorario by pkid and adds its qtaDov to the
	 * total. Only rows with qtaDov above 0 are counted as days. Example: rows of 480, 480 and 0
	 * give a total of 960 over 2 days, an average of 480.
	 */
	public List<Integer> calcoloGGmedioDovTurno(AutCFGUserSession session, KrnDTOTurno dto) throws WebException {
		try {
			KrnBLGTabBase blgTabBase = CdtBeanBuilder.getBlg(KrnBLGTabBase.class);
			KrnDetturnoMapper detturnoMapper = Mappers.getMapper(KrnDetturnoMapper.class);
       
			List<Integer> result = new ArrayList<>();
			Integer totDovuto = 0;
			double mediodouble = 0;
            Integer saveQtaDovturno = 0;
            Integer saveQtaGgmedio = 0;
			
			List<KrnDACDetturno> lstDetturno = detturnoMapper.toDAC(dto.getLstDetturno());

           // Null stored values count as 0 in the comparison below.
           if (dto.getQtaDovturno()!= null)
              saveQtaDovturno = dto.getQtaDovturno();

           if (dto.getQtaGgmedio()!= null)
              saveQtaGgmedio = dto.getQtaGgmedio();  		

		  // When qtaGgdurata is null nothing is summed, so the total and the average both stay 0.
		  if (dto.getQtaGgdurata() != null) {		
			int gg = 0;
			if (lstDetturno != null && lstDetturno.size() > 0) {
				for (KrnDACDetturno cur : lstDetturno) {
					if (!cur.isDeleted() && cur.getModorario() != null) {
						KrnDACModorario dacModOrario = (KrnDACModorario) blgTabBase.read(session, new KrnDACModorario(), cur.getModorario().getPkid());
						if (dacModOrario.getQtaDov().compareTo(0) > 0)
							gg++;
						// Rows with qtaDov of 0 add nothing to the total and are not counted as
						// days.
						totDovuto += dacModOrario.getQtaDov();
					}
				}
                  if (dto.getCodTpptime()!= null) {	
                    // For codTpptime "V" or "M" (case-sensitive), fewer than 5 counted days are
                    // raised to 5. In the example above, 960 over 5 days gives an average of 192
                    // instead of 480.
                    if ((dto.getCodTpptime().equals("V") || dto.getCodTpptime().equals("M")) && gg<5) {
                       gg = 5;
                     } 
                     
                  }	
				// This guard prevents division by zero; with no counted days the average stays 0.
				if (gg > 0) {
					double ggD = gg;
					mediodouble = totDovuto.doubleValue()/ggD;
                }
			}
		  }	

          // The stored average is compared as a double. For example, 192 equals 192.0, but any
          // non-whole average, such as 960/7, can never equal the stored integer, so that case
          // always yields a result.
          if (!saveQtaDovturno.equals(totDovuto) || !((Double) saveQtaGgmedio.doubleValue()).equals(mediodouble)) {
				// The average is rounded to zero decimals with CmnDoubleUtils, and its integer
				// part is taken as a string and parsed back to int.
				String risultatoStr = CmnDoubleUtils.getParteIntera(CmnDoubleUtils.roundDouble(mediodouble, 0));
				int risultatoint = Integer.parseInt(risultatoStr);
				// The order is fixed: the average comes first and the total second.
				result.add(risultatoint);
				result.add(totDovuto);
           }
			return result;
		} catch (RemoteException ex) {
			throw buildWebException(ex);
		} catch (SagaException ex) {
			throw buildWebException(ex);
		}
	}

	/**
	 * Formats a quantity of minutes as text through KrnWCNQtaVisTimeBox and wraps it in
	 * CdtDTOOptional; no session or bean is involved.
	 */
	public CdtDTOOptional<String> convQtaOfMinToStr(Integer qta) {
		return CdtDTOOptional.of(KrnWCNQtaVisTimeBox.convQtaOfMinToStr(qta));
	}
	
	/**
	 * Before saving, every mapped child in both lists is pointed at the same parent DAC instance
	 * that will be saved. The DAC returned by save is what gets mapped back, so the caller sees
	 * the state that save returned.
	 */
	public KrnDTOTurno salvaTurno(AutCFGUserSession session,KrnDTOTurno dto) throws WebException {
		try {
			KrnBLGTabBase blgTabBase = CdtBeanBuilder.getBlg(KrnBLGTabBase.class);

			KrnDACTurno dac = getMapper().toDAC(dto);
			if (dac.getLstDetturno() != null && dac.getLstDetturno().size() > 0) {
				for (KrnDACDetturno dacDetturno : dac.getLstDetturno()) {
					dacDetturno.setTurno(dac);
				}
			}
			
			if (dac.getLstTurnomodoradisp() != null && dac.getLstTurnomodoradisp().size() > 0) {
				for (KrnDACTurnomodoradisp dacTurnomodoradisp : dac.getLstTurnomodoradisp()) {
					dacTurnomodoradisp.setTurno(dac);
				}
			}

			// The saved instance replaces the local one, so the mapping below uses what the bean
			// returned.
			dac = (KrnDACTurno) blgTabBase.save(session, dac);
			return getMapper().toDTO(dac);
		} catch (RemoteException ex) {
			throw buildWebException(ex);
		} catch (SagaException ex) {
			throw buildWebException(ex);
		}
	}
}
