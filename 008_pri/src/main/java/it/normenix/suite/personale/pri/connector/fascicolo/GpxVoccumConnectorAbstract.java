/*
 * Shares the reads of GpxDTOVoccum records and their detail rows between the plain and bp
 * connectors, and leaves verificaVoccum to each subclass with its own persona and voxpers types.
 * Both reads get a GpxBLGVoccum bean from CdtBeanBuilder, run a query through readCollection and
 * map the DAC list to DTOs. They translate bean and remote failures through MsgExceptionHandler.
 * The constructor also records the persona and voxpers classes it was given and whether they form
 * the bp pair.
 */
package it.normenix.suite.personale.pri.connector.fascicolo;

import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.personale.lib.dto.GpxDTOPersonaAbstract;
import it.normenix.suite.core.personale.lib.dto.GpxDTOPersonabp;
import it.normenix.suite.messages.lib.dto.MsgDTOContainer;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.GpxDTOVoccum;
import it.normenix.suite.personale.pri.dto.GpxDTOVoccumdet;
import it.normenix.suite.personale.pri.dto.GpxDTOVoxpersbp;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOVoxpersParams;
import it.normenix.suite.personale.pri.dto.fascicolo.GpxDTOVoxpersAbstract;
import it.normenix.suite.personale.pri.mapper.GpxVoccumMapper;
import it.normenix.suite.personale.pri.mapper.GpxVoccumdetMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACVoccum;
import it.saga.pubblici.personale.dac.GpxDACVoccumdet;
import it.saga.pubblici.personale.impl.GpxBLGVoccum;

import java.rmi.RemoteException;
import java.util.List;

import org.mapstruct.factory.Mappers;

public abstract class GpxVoccumConnectorAbstract<P extends GpxDTOPersonaAbstract, V extends GpxDTOVoxpersAbstract>
        extends GpxVoxpersParamsAbstractConnector<GpxBLGVoccum, GpxDTOVoccum, GpxDACVoccum, GpxVoccumMapper, P, V> {

    /**
     * True only when the voxpers and persona classes are exactly GpxDTOVoxpersbp and
     * GpxDTOPersonabp. Class equality ignores subclasses, and a mixed pair gives false.
     */
    private final boolean isBilprev;
    private final Class<? extends GpxDTOPersonaAbstract> personaClass;
    private final Class<? extends GpxDTOVoxpersAbstract> voxClass;

    public GpxVoccumConnectorAbstract(Class<GpxBLGVoccum> ejbClass, Class<GpxDTOVoccum> dtoClass,
            Class<GpxDACVoccum> dacClass, Class<GpxVoccumMapper> mapper, Class<? extends GpxDTOPersonaAbstract> persona,
            Class<? extends GpxDTOVoxpersAbstract> voxpers) throws WebException {
        super(ejbClass, dtoClass, dacClass, mapper);
        this.voxClass = voxpers;
        this.personaClass = persona;
        // voxpers must not be null, because equals is called on it first. persona is tested only
        // when voxpers is the bp class.
        this.isBilprev = this.voxClass.equals(GpxDTOVoxpersbp.class) && this.personaClass.equals(GpxDTOPersonabp.class);
    }


    /**
     * Returns every GpxDACVoccum row once, sorted by codCumulo and mapped to DTOs by this
     * connector's own mapper.
     */
    public List<GpxDTOVoccum> caricaVoccum(AutCFGUserSession session) throws WebException {
        try {
            GpxBLGVoccum blgVoccum = CdtBeanBuilder.getBlg(GpxBLGVoccum.class);
            // distinct drops duplicate rows, and the empty parameter array below matches a query
            // that has no placeholders.
            String strSelect = "select distinct a from GpxDACVoccum a order by a.codCumulo";
            List<GpxDACVoccum> lstDACVoccum = blgVoccum.readCollection(session, strSelect, new Object[0]).getList();
            return this.getMapper().toDTO(lstDACVoccum);
        } catch (SagaException se) {
            throw MsgExceptionHandler.handle(se);
        } catch (RemoteException re) {
            throw MsgExceptionHandler.handle(re);
        }
    }

    /**
     * Returns the detail rows whose parent voccum pkid equals idVoccum, mapped with the detail
     * mapper.
     */
    public List<GpxDTOVoccumdet> getVoccumdet(AutCFGUserSession session, Long idVoccum) throws WebException {
        try {
            GpxBLGVoccum blgVoccum = CdtBeanBuilder.getBlg(GpxBLGVoccum.class);
            // A separate mapper is looked up here because the connector's own mapper is typed for
            // GpxDACVoccum, not for detail rows.
            GpxVoccumdetMapper mapper = Mappers.getMapper(GpxVoccumdetMapper.class);
            // The single placeholder takes idVoccum from the parameter array, and the join fetch
            // loads voce together with each detail row.
            String strSelect = "select a from GpxDACVoccumdet a join fetch a.voce where a.voccum.pkid = ?";

            List<GpxDACVoccumdet> lstDACVoccumdet =
                blgVoccum.readCollection(session, strSelect, new Object[] { idVoccum }).getList();
            return mapper.toDTO(lstDACVoccumdet);
        } catch (SagaException se) {
            throw MsgExceptionHandler.handle(se);
        } catch (RemoteException re) {
            throw MsgExceptionHandler.handle(re);
        }
    }

    /**
     * Left to subclasses, because mapping the params needs the persona and voxpers DAC mappers
     * that match P and V.
     */
    public abstract MsgDTOContainer verificaVoccum(AutCFGUserSession session,
            GpxDTOVoxpersParams<V, P> params) throws WebException;
}
