/*
 * Declares the MapStruct mapper for ApeDACProrog and ApeDTOProrog, adding two @AfterMapping hooks
 * typed for ApeDACRelCat and ApeDTORelCat. MapStruct runs each hook at the end of any generated
 * mapping whose source and target fit its parameters. Going to the DTO, the hook flattens the
 * zone, constraint and plan data into the DTO and fetches the cadastral reference. Going to the
 * DAC, it re-reads the referenced rows through ApeBLG and links or creates the plan and constraint
 * detail rows. Both hooks turn RemoteException and SagaException into what
 * MsgExceptionHandler.handle returns.
 */
package it.normenix.suite.pratiche.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.pratiche.pri.dto.ApeDTOProrog;
import it.normenix.suite.pratiche.pri.dto.ApeDTORelCat;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtDACQuery;
import it.saga.library.commonPratiche.Ap1PraUtils;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACAvincoli;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACAzone;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACConces;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACDesurb;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACG6cat;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACProrog;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACRelCat;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACVinurb;
import it.saga.pubblici.praticheEdilizie.server.ApeBLG;

import java.rmi.RemoteException;

import org.mapstruct.AfterMapping;
import org.mapstruct.Mapper;
import org.mapstruct.MappingTarget;
import org.mapstruct.factory.Mappers;

@Mapper(uses = { CdtMapper.class, MsgMessagesMapper.class })
public abstract class ApeProrogMapper implements DacDtoMapper<ApeDACProrog, ApeDTOProrog> {

    private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);

    // Fills DTO fields that have no one-to-one source field. Each read of azona, avincolo or
    // desurb is guarded, so a missing relation gives null instead of a failure.
    @AfterMapping
    public void calledWithSourceAndTarget(final ApeDACRelCat anySource, @MappingTarget ApeDTORelCat target) throws WebException {
        try {
            // Takes piano from azona when azona and its piano exist, otherwise from desurb,
            // otherwise null. For example, an azona whose piano is null plus a desurb whose piano
            // is "P" gives "P".
            target.setPiano((anySource.getAzona() != null && anySource.getAzona().getPiano() != null) ? anySource.getAzona().getPiano() :
                    ((anySource.getDesurb() != null && anySource.getDesurb().getPiano() != null) ? anySource.getDesurb().getPiano() : null));
            target.setDataIni((anySource.getAzona() == null) ? null : anySource.getAzona().getDataIni());
            target.setDataFin((anySource.getAzona() == null) ? null : anySource.getAzona().getDataFin());
            target.setDataIniVincolo((anySource.getAvincolo() == null) ? null : anySource.getAvincolo().getDataIni());
            target.setDataFinVincolo((anySource.getAvincolo() == null) ? null : anySource.getAvincolo().getDataFin());
            target.setTipzon((anySource.getAzona() == null) ? null : anySource.getAzona().getTipzon());
            target.setTipzonVincolo((anySource.getAvincolo() == null) ? null : anySource.getAvincolo().getTipzon());
            target.setTipvin((anySource.getAvincolo() == null) ? null : anySource.getAvincolo().getTipvin());
            target.setVigente((anySource.getDesurb() == null) ? null : anySource.getDesurb().getVigenteBoolean());
            target.setCodVin((anySource.getAvincolo() == null) ? null : anySource.getAvincolo().getCodvin());
            target.setAzonaVincolo((anySource.getAvincolo() == null) ? null : CdtMapper.toCdtDTOPkLite(anySource.getAvincolo().getAzona()));
            // isZone is true exactly when there is no avincolo. A row with both azona and avincolo
            // is therefore marked as a constraint, not a zone.
            target.setIsZone((anySource.getAvincolo() == null));

            // Only a present rifcat triggers a query. It reads the ApeDACG6cat row by the
            // reference's pkid, with the pratica fetch-joined so that getPratica is loaded by the
            // same query.
            if (anySource.getRifcat() != null) {

                final AutCFGUserSession session = SessionProvider.getUserSession();
                final ApeBLG apeBLG = CdtBeanBuilder.getBlg(ApeBLG.class);
                CdtDACQuery query = new CdtDACQuery();
                query.select("a").from("ApeDACG6cat a left join fetch a.pratica").where("a.pkid = ?");
                query.addParam(anySource.getRifcat().getPkid());
                final ApeDACG6cat cat = (ApeDACG6cat) apeBLG.readCollection(session, query).getFirstDAC();

                target.setRifcat(CdtMapper.toCdtDTOPkLite(cat));
                // If the query finds no row, cat is null and idPratica stays null. idPratica is
                // also null when the row has no pratica.
                target.setIdPratica(cat !=null && cat.getPratica()!=null ? cat.getPratica().getPkid() : null);

            }

        } catch (RemoteException e) {

            // Both checked exceptions leave through MsgExceptionHandler.handle, so callers see
            // only what handle returns.
            throw MsgExceptionHandler.handle(e);

        } catch (SagaException e) {

            throw MsgExceptionHandler.handle(e);

        }
    }

    // Runs after the generated DTO-to-DAC copy and replaces the references set there with rows
    // read through ApeBLG. It also builds or links the desurb or vinurb detail.
    @AfterMapping
    public void calledWithSourceAndTarget(final ApeDTORelCat anySource, @MappingTarget ApeDACRelCat target) throws WebException {
        try {

            final AutCFGUserSession session = SessionProvider.getUserSession();
            final ApeBLG apeBLG = CdtBeanBuilder.getBlg(ApeBLG.class);

            // The read uses target.getAzona().getPkid(), so whenever the DTO has an azona, the
            // generated mapping must already have set a non-null azona on the target.
            if (anySource.getAzona() != null) {

                target.setAzona(
                        (ApeDACAzone)apeBLG.read(session,target.getAzona(),target.getAzona().getPkid()));

            }

            if (anySource.getAvincolo() != null) {

                // Same precondition for avincolo: it is re-read by the pkid that target already
                // holds.
                target.setAvincolo(
                        (ApeDACAvincoli)apeBLG.read(session,target.getAvincolo(),target.getAvincolo().getPkid()));

            }

            // A null isZone leaves desurb and vinurb as the generated mapping set them. Because
            // azona and avincolo are re-read before this point, the links below point to the
            // freshly read rows.
            if (anySource.getIsZone() != null) {

                if (anySource.getIsZone()) {

                    if (anySource.getDesurb() != null) {

                        target.setDesurb(
                                (ApeDACDesurb)apeBLG.read(session,target.getDesurb(),target.getDesurb().getPkid()));

                        // The re-read desurb is tied to the target's azona, which the generated
                        // copy or the re-read above set.
                        target.getDesurb().setAzone(target.getAzona());

                    }

                    if (anySource.getDesurb()==null) {

                        // With no desurb in the DTO, a new detail row is built and attached to the
                        // concession found through the DTO's idPratica and to the current azona.
                        final ApeDACConces conces = Ap1PraUtils.getConces(session, anySource.getIdPratica(), false);
                        final ApeDACDesurb desurb = new ApeDACDesurb();
                        desurb.setConces(conces);
                        desurb.setAzone(target.getAzona());
                        target.setDesurb(desurb);

                    }

                } else {

                    // The constraint branch mirrors the zone branch, using vinurb and avincolo in
                    // place of desurb and azona.
                    if (anySource.getVinurb() != null) {

                        target.setVinurb(
                                (ApeDACVinurb)apeBLG.read(session,target.getVinurb(),target.getVinurb().getPkid()));

                        target.getVinurb().setAvincolo(target.getAvincolo());

                    }

                    if (anySource.getVinurb() == null) {

                        // With no vinurb in the DTO, a new one is built and linked to the
                        // concession of idPratica and to the current avincolo.
                        final ApeDACConces conces = Ap1PraUtils.getConces(session, anySource.getIdPratica(), false);
                        final ApeDACVinurb vinurb = new ApeDACVinurb();
                        vinurb.setConces(conces);
                        vinurb.setAvincolo(target.getAvincolo());
                        target.setVinurb(vinurb);

                    }

                }

            }


        } catch (RemoteException e) {

            throw MsgExceptionHandler.handle(e);

        } catch (SagaException e) {

            throw MsgExceptionHandler.handle(e);

        }
    }

}
