/*
 * Maps one check row, spanning entity, relationship and contract, between its DAC and DTO forms,
 * singly and in arrays and lists. Each DAC-to-DTO path funnels into the single-object toDTO. That
 * method returns whatever cdtMapper.resolveProxy supplies, or else copies the fields and turns
 * Enteaz, Raplavbp and Contratto into pk-lite references. The DTO-to-DAC side resolves those
 * references back to their DAC classes, on a DAC from cdtMapper.lookup or one given to
 * copyFieldsFromDtoToDac. The two helper fields are shared by all methods, and loadUserLogCache
 * runs only in the batch toDTO forms, ahead of their loops.
 */
package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOChkContabbpMeWrapper;
import it.saga.pubblici.personale.dac.GpxDACChkContabbpMeWrapper;
import it.saga.pubblici.personale.dac.GpxDACContratto;
import it.saga.pubblici.personale.dac.GpxDACEnteaz;
import it.saga.pubblici.personale.dac.GpxDACRaplavbp;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/** Converts between GpxDACChkContabbpMeWrapper and GpxDTOChkContabbpMeWrapper: a row of the check of a forecast budget's accounting by relationship, over several entities; its relations as references, user logs through CdtMapper. */
public class GpxChkContabbpMeWrapperMapperImpl extends GpxChkContabbpMeWrapperMapper {

    /**
     * Created through MapStruct's Mappers factory with this object. It carries proxy handling,
     * lookups, reference resolution and user-log conversion for every method here.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    /**
     * Converts the messages container: toMsgDTOContainer toward the DTO and toMsgDacContainer
     * back.
     */
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    /**
     * Returns null for a null DAC. Otherwise it builds an empty DTO first, only so resolveProxy
     * can look at it alongside the source.
     */
    @Override
    public GpxDTOChkContabbpMeWrapper toDTO(GpxDACChkContabbpMeWrapper dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        GpxDTOChkContabbpMeWrapper gpxDTOChkContabbpMeWrapper = new GpxDTOChkContabbpMeWrapper();

        // If resolveProxy gives back an object, that object is returned at once. The field copies
        // and resolveToString below then never run for this call.
        GpxDTOChkContabbpMeWrapper target = (GpxDTOChkContabbpMeWrapper) cdtMapper.resolveProxy( gpxDTOChkContabbpMeWrapper, dac );
        if ( target != null ) {
            return target;
        }

        gpxDTOChkContabbpMeWrapper.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        gpxDTOChkContabbpMeWrapper.setCRUD( dac.getCRUD() );
        gpxDTOChkContabbpMeWrapper.setPkid( dac.getPkid() );
        gpxDTOChkContabbpMeWrapper.setDataIns( dac.getDataIns() );
        // Only the two user ids pass through the cdtMapper instance in this block. The insert and
        // update dates beside them are assigned unchanged.
        gpxDTOChkContabbpMeWrapper.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        gpxDTOChkContabbpMeWrapper.setDataUpd( dac.getDataUpd() );
        gpxDTOChkContabbpMeWrapper.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        gpxDTOChkContabbpMeWrapper.setCountUpd( dac.getCountUpd() );
        // Enteaz, Raplavbp and Contratto use the static toCdtDTOPkLite rather than the instance
        // field. toDAC maps them back with resolve and GpxDACEnteaz, GpxDACRaplavbp and
        // GpxDACContratto respectively.
        gpxDTOChkContabbpMeWrapper.setEnteaz( CdtMapper.toCdtDTOPkLite( dac.getEnteaz() ) );
        gpxDTOChkContabbpMeWrapper.setRaplavbp( CdtMapper.toCdtDTOPkLite( dac.getRaplavbp() ) );
        gpxDTOChkContabbpMeWrapper.setContratto( CdtMapper.toCdtDTOPkLite( dac.getContratto() ) );
        // The quantity, type code, description and three amounts are assigned as held by the DAC.
        // The difference amount is not derived from the other two here.
        gpxDTOChkContabbpMeWrapper.setQtaMesedet( dac.getQtaMesedet() );
        gpxDTOChkContabbpMeWrapper.setCodTipoele( dac.getCodTipoele() );
        gpxDTOChkContabbpMeWrapper.setDesTipoele( dac.getDesTipoele() );
        gpxDTOChkContabbpMeWrapper.setImpAllegato( dac.getImpAllegato() );
        gpxDTOChkContabbpMeWrapper.setImpContab( dac.getImpContab() );
        gpxDTOChkContabbpMeWrapper.setImpDifferenza( dac.getImpDifferenza() );

        // Last step, taking the completed DTO and its DAC.
        CdtMapper.resolveToString( gpxDTOChkContabbpMeWrapper, dac );

        return gpxDTOChkContabbpMeWrapper;
    }

    /**
     * Keeps length and order. An input of [a, null, b] becomes [A, null, B] because toDTO(null)
     * returns null, and an empty input yields an empty array after the batch call.
     */
    @Override
    public GpxDTOChkContabbpMeWrapper[] toDTO(GpxDACChkContabbpMeWrapper[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOChkContabbpMeWrapper[] tmp = new GpxDTOChkContabbpMeWrapper[dacs.length];
        // Runs once for the whole batch, with the output still holding only nulls, so it precedes
        // every per-element toCdtDTOUserLog call.
        cdtMapper.loadUserLogCache( tmp, dacs );

        int i = 0;
        // i follows the for-each so each result lands in the slot of its source.
        for ( GpxDACChkContabbpMeWrapper gpxDACChkContabbpMeWrapper : dacs ) {
            tmp[i] = toDTO( gpxDACChkContabbpMeWrapper );
            i++;
        }

        return tmp;
    }

    /**
     * List-to-list variant. The list is presized and filled by add, giving one entry per input
     * element, nulls included.
     */
    @Override
    public List<GpxDTOChkContabbpMeWrapper> toDTO(List<GpxDACChkContabbpMeWrapper> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOChkContabbpMeWrapper> list = new ArrayList<>( dacs.size() );
        // The batch call sees the output list before anything has been added to it.
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACChkContabbpMeWrapper gpxDACChkContabbpMeWrapper : dacs ) {
            list.add( toDTO( gpxDACChkContabbpMeWrapper ) );
        }

        return list;
    }

    /**
     * Array in, list out, with the batch call ahead of the loop.
     */
    @Override
    public List<GpxDTOChkContabbpMeWrapper> toDTOList(GpxDACChkContabbpMeWrapper[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOChkContabbpMeWrapper> list = new ArrayList<>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACChkContabbpMeWrapper gpxDACChkContabbpMeWrapper : dacs ) {
            list.add( toDTO( gpxDACChkContabbpMeWrapper ) );
        }

        return list;
    }

    /**
     * List in, array out. The array length comes from dacs.size() read before iteration.
     */
    @Override
    public GpxDTOChkContabbpMeWrapper[] toDTOArray(List<GpxDACChkContabbpMeWrapper> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOChkContabbpMeWrapper[] tmp = new GpxDTOChkContabbpMeWrapper[dacs.size()];
        cdtMapper.loadUserLogCache( tmp, dacs );

        int i = 0;
        for ( GpxDACChkContabbpMeWrapper gpxDACChkContabbpMeWrapper : dacs ) {
            tmp[i] = toDTO( gpxDACChkContabbpMeWrapper );
            i++;
        }

        return tmp;
    }

    /**
     * A null DTO gives null. Otherwise the DAC to fill is obtained from cdtMapper.lookup, and each
     * listed field on it is then set from the DTO.
     */
    @Override
    public GpxDACChkContabbpMeWrapper toDAC(GpxDTOChkContabbpMeWrapper dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        GpxDACChkContabbpMeWrapper gpxDACChkContabbpMeWrapper = cdtMapper.lookup( dto, GpxDACChkContabbpMeWrapper.class );

        // Applied before the setters, so any field it sets that the setters below also set ends up
        // holding the DTO value.
        cdtMapper.resolveFakeProxy( dto, gpxDACChkContabbpMeWrapper );

        gpxDACChkContabbpMeWrapper.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        gpxDACChkContabbpMeWrapper.setPkid( dto.getPkid() );
        gpxDACChkContabbpMeWrapper.setCRUD( dto.getCRUD() );
        gpxDACChkContabbpMeWrapper.setDataIns( dto.getDataIns() );
        gpxDACChkContabbpMeWrapper.setDataUpd( dto.getDataUpd() );
        // User logs go back to Long ids through resolve(..., Long.class), reversing
        // toCdtDTOUserLog.
        gpxDACChkContabbpMeWrapper.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        gpxDACChkContabbpMeWrapper.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        gpxDACChkContabbpMeWrapper.setCountUpd( dto.getCountUpd() );
        // Each reference is resolved with the DAC class its setter takes, in the same order as the
        // references in toDTO.
        gpxDACChkContabbpMeWrapper.setEnteaz( cdtMapper.resolve( dto.getEnteaz(), GpxDACEnteaz.class ) );
        gpxDACChkContabbpMeWrapper.setRaplavbp( cdtMapper.resolve( dto.getRaplavbp(), GpxDACRaplavbp.class ) );
        gpxDACChkContabbpMeWrapper.setContratto( cdtMapper.resolve( dto.getContratto(), GpxDACContratto.class ) );
        gpxDACChkContabbpMeWrapper.setQtaMesedet( dto.getQtaMesedet() );
        gpxDACChkContabbpMeWrapper.setCodTipoele( dto.getCodTipoele() );
        gpxDACChkContabbpMeWrapper.setDesTipoele( dto.getDesTipoele() );
        gpxDACChkContabbpMeWrapper.setImpAllegato( dto.getImpAllegato() );
        gpxDACChkContabbpMeWrapper.setImpContab( dto.getImpContab() );
        gpxDACChkContabbpMeWrapper.setImpDifferenza( dto.getImpDifferenza() );

        // Placed after setCountUpd so that any counter value it writes survives; placed earlier,
        // the plain copy would overwrite it.
        CdtMapper.resolveCountUpd( dto, gpxDACChkContabbpMeWrapper );

        return gpxDACChkContabbpMeWrapper;
    }

    /**
     * Reverse array conversion. No batch preparation call runs here, each element passes through
     * toDAC separately, and null elements stay null in place.
     */
    @Override
    public GpxDACChkContabbpMeWrapper[] toDAC(GpxDTOChkContabbpMeWrapper[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACChkContabbpMeWrapper[] tmp = new GpxDACChkContabbpMeWrapper[dtos.length];

        int i = 0;
        for ( GpxDTOChkContabbpMeWrapper gpxDTOChkContabbpMeWrapper : dtos ) {
            tmp[i] = toDAC( gpxDTOChkContabbpMeWrapper );
            i++;
        }

        return tmp;
    }

    /**
     * List-to-list, presized to dtos.size(), with output order matching the input's iteration.
     */
    @Override
    public List<GpxDACChkContabbpMeWrapper> toDAC(List<GpxDTOChkContabbpMeWrapper> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACChkContabbpMeWrapper> list = new ArrayList<>( dtos.size() );
        for ( GpxDTOChkContabbpMeWrapper gpxDTOChkContabbpMeWrapper : dtos ) {
            list.add( toDAC( gpxDTOChkContabbpMeWrapper ) );
        }

        return list;
    }

    /**
     * Array in, list out, one toDAC per element.
     */
    @Override
    public List<GpxDACChkContabbpMeWrapper> toDACList(GpxDTOChkContabbpMeWrapper[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACChkContabbpMeWrapper> list = new ArrayList<>( dtos.length );
        for ( GpxDTOChkContabbpMeWrapper gpxDTOChkContabbpMeWrapper : dtos ) {
            list.add( toDAC( gpxDTOChkContabbpMeWrapper ) );
        }

        return list;
    }

    /**
     * List in, array out, sized from dtos.size() before looping.
     */
    @Override
    public GpxDACChkContabbpMeWrapper[] toDACArray(List<GpxDTOChkContabbpMeWrapper> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACChkContabbpMeWrapper[] tmp = new GpxDACChkContabbpMeWrapper[dtos.size()];

        int i = 0;
        for ( GpxDTOChkContabbpMeWrapper gpxDTOChkContabbpMeWrapper : dtos ) {
            tmp[i] = toDAC( gpxDTOChkContabbpMeWrapper );
            i++;
        }

        return tmp;
    }

    /**
     * Populates the caller's DAC instead of a looked-up one, in the same order as toDAC
     * (resolveFakeProxy, the copies, resolveCountUpd), and returns that dac.
     */
    @Override
    public GpxDACChkContabbpMeWrapper copyFieldsFromDtoToDac(GpxDTOChkContabbpMeWrapper dto, GpxDACChkContabbpMeWrapper dac) throws WebException {
        // A null dto makes it return null rather than dac, leaving dac unchanged. With a non-null
        // dto, dac must be non-null because its setters are called directly.
        if ( dto == null ) {
            return null;
        }

        cdtMapper.resolveFakeProxy( dto, dac );

        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setDataIns( dto.getDataIns() );
        dac.setDataUpd( dto.getDataUpd() );
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        dac.setCountUpd( dto.getCountUpd() );
        dac.setEnteaz( cdtMapper.resolve( dto.getEnteaz(), GpxDACEnteaz.class ) );
        dac.setRaplavbp( cdtMapper.resolve( dto.getRaplavbp(), GpxDACRaplavbp.class ) );
        dac.setContratto( cdtMapper.resolve( dto.getContratto(), GpxDACContratto.class ) );
        dac.setQtaMesedet( dto.getQtaMesedet() );
        dac.setCodTipoele( dto.getCodTipoele() );
        dac.setDesTipoele( dto.getDesTipoele() );
        dac.setImpAllegato( dto.getImpAllegato() );
        dac.setImpContab( dto.getImpContab() );
        dac.setImpDifferenza( dto.getImpDifferenza() );

        CdtMapper.resolveCountUpd( dto, dac );

        return dac;
    }
}
