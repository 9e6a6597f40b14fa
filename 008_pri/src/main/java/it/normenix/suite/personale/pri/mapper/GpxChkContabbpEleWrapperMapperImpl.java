/*
 * Maps one element-level check row between its DAC and DTO forms in both directions, along with
 * arrays and lists of such rows. Every DAC-to-DTO path ends in the single-object toDTO. That
 * method first offers cdtMapper.resolveProxy the chance to supply the result, and otherwise copies
 * the fields one by one. The DTO-to-DAC side fills either a DAC returned by cdtMapper.lookup or
 * one the caller passes to copyFieldsFromDtoToDac. All methods share the two helper fields. Only
 * the batch toDTO forms call loadUserLogCache, once on the whole batch before converting any
 * element.
 */
package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOChkContabbpEleWrapper;
import it.saga.pubblici.personale.dac.GpxDACChkContabbpEleWrapper;
import it.saga.pubblici.personale.dac.GpxDACContratto;
import it.saga.pubblici.personale.dac.GpxDACContrib;
import it.saga.pubblici.personale.dac.GpxDACRaplavbp;
import it.saga.pubblici.personale.dac.GpxDACValgrvox;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/** Converts between GpxDACChkContabbpEleWrapper and GpxDTOChkContabbpEleWrapper: a row of the check of a forecast budget's accounting by element; its relations as references, user logs through CdtMapper. */
public class GpxChkContabbpEleWrapperMapperImpl extends GpxChkContabbpEleWrapperMapper {

    /**
     * Obtained from MapStruct's Mappers factory when this object is created. Each conversion
     * method of the instance uses it for proxy handling, lookups, reference resolution and user
     * logs.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    /**
     * Used for the messages container in both directions: toMsgDTOContainer toward the DTO and
     * toMsgDacContainer back toward the DAC.
     */
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    /**
     * A null DAC returns null before either helper is touched. Otherwise an empty DTO is built
     * first so that resolveProxy can inspect it together with the source DAC.
     */
    @Override
    public GpxDTOChkContabbpEleWrapper toDTO(GpxDACChkContabbpEleWrapper dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        GpxDTOChkContabbpEleWrapper gpxDTOChkContabbpEleWrapper = new GpxDTOChkContabbpEleWrapper();

        // A non-null result from resolveProxy is returned as the answer. In that case none of the
        // field copies below run, and neither does resolveToString; they run only when
        // resolveProxy returns null.
        GpxDTOChkContabbpEleWrapper target = (GpxDTOChkContabbpEleWrapper) cdtMapper.resolveProxy( gpxDTOChkContabbpEleWrapper, dac );
        if ( target != null ) {
            return target;
        }

        gpxDTOChkContabbpEleWrapper.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        gpxDTOChkContabbpEleWrapper.setCRUD( dac.getCRUD() );
        gpxDTOChkContabbpEleWrapper.setPkid( dac.getPkid() );
        gpxDTOChkContabbpEleWrapper.setDataIns( dac.getDataIns() );
        // The insert and update user ids are converted through the instance method
        // toCdtDTOUserLog, while their dates are assigned unchanged. toDAC reverses the ids with
        // resolve(..., Long.class).
        gpxDTOChkContabbpEleWrapper.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        gpxDTOChkContabbpEleWrapper.setDataUpd( dac.getDataUpd() );
        gpxDTOChkContabbpEleWrapper.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        gpxDTOChkContabbpEleWrapper.setCountUpd( dac.getCountUpd() );
        // The four related records go through the static CdtMapper.toCdtDTOPkLite, not the
        // instance field, and become reference DTOs. The reverse methods turn each one back with
        // resolve and its own DAC class, for example GpxDACRaplavbp for Raplavbp.
        gpxDTOChkContabbpEleWrapper.setRaplavbp( CdtMapper.toCdtDTOPkLite( dac.getRaplavbp() ) );
        gpxDTOChkContabbpEleWrapper.setContratto( CdtMapper.toCdtDTOPkLite( dac.getContratto() ) );
        gpxDTOChkContabbpEleWrapper.setContrib( CdtMapper.toCdtDTOPkLite( dac.getContrib() ) );
        gpxDTOChkContabbpEleWrapper.setValgrvox( CdtMapper.toCdtDTOPkLite( dac.getValgrvox() ) );
        // Quantity, element type code and description, and the three amounts are assigned
        // directly. The difference amount is taken as the DAC holds it and is not recalculated
        // here from the other two.
        gpxDTOChkContabbpEleWrapper.setQtaMesedet( dac.getQtaMesedet() );
        gpxDTOChkContabbpEleWrapper.setCodTipoele( dac.getCodTipoele() );
        gpxDTOChkContabbpEleWrapper.setDesTipoele( dac.getDesTipoele() );
        gpxDTOChkContabbpEleWrapper.setImpAllegato( dac.getImpAllegato() );
        gpxDTOChkContabbpEleWrapper.setImpContab( dac.getImpContab() );
        gpxDTOChkContabbpEleWrapper.setImpDifferenza( dac.getImpDifferenza() );

        // Runs last, after every field is set, and receives both the filled DTO and its source
        // DAC.
        CdtMapper.resolveToString( gpxDTOChkContabbpEleWrapper, dac );

        return gpxDTOChkContabbpEleWrapper;
    }

    /**
     * The output keeps the input's length and order, and an input null gives a null slot because
     * toDTO(null) returns null. For example, three DACs with the middle one null give [dto, null,
     * dto]. An empty array gives an empty array, but the batch call still runs.
     */
    @Override
    public GpxDTOChkContabbpEleWrapper[] toDTO(GpxDACChkContabbpEleWrapper[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOChkContabbpEleWrapper[] tmp = new GpxDTOChkContabbpEleWrapper[dacs.length];
        // Called once, before any element is converted, with the output array (all slots still
        // null) and the whole input batch. The per-element toCdtDTOUserLog calls therefore all
        // happen after it.
        cdtMapper.loadUserLogCache( tmp, dacs );

        int i = 0;
        // The index i advances alongside the for-each loop so that tmp[i] keeps the position of
        // its source element.
        for ( GpxDACChkContabbpEleWrapper gpxDACChkContabbpEleWrapper : dacs ) {
            tmp[i] = toDTO( gpxDACChkContabbpEleWrapper );
            i++;
        }

        return tmp;
    }

    /**
     * Same walk as the array form, but over a list. The list is presized to dacs.size() and filled
     * with add, so it ends with exactly one entry per input element, nulls included.
     */
    @Override
    public List<GpxDTOChkContabbpEleWrapper> toDTO(List<GpxDACChkContabbpEleWrapper> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOChkContabbpEleWrapper> list = new ArrayList<>( dacs.size() );
        // As in the array form, the batch call precedes the loop; here it receives the output list
        // while the list is still empty.
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACChkContabbpEleWrapper gpxDACChkContabbpEleWrapper : dacs ) {
            list.add( toDTO( gpxDACChkContabbpEleWrapper ) );
        }

        return list;
    }

    /**
     * Array in, list out. The same batch call runs first, then one toDTO per element.
     */
    @Override
    public List<GpxDTOChkContabbpEleWrapper> toDTOList(GpxDACChkContabbpEleWrapper[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOChkContabbpEleWrapper> list = new ArrayList<>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACChkContabbpEleWrapper gpxDACChkContabbpEleWrapper : dacs ) {
            list.add( toDTO( gpxDACChkContabbpEleWrapper ) );
        }

        return list;
    }

    /**
     * List in, array out. The array is sized from dacs.size() before the loop starts, and i tracks
     * each element's position.
     */
    @Override
    public GpxDTOChkContabbpEleWrapper[] toDTOArray(List<GpxDACChkContabbpEleWrapper> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOChkContabbpEleWrapper[] tmp = new GpxDTOChkContabbpEleWrapper[dacs.size()];
        cdtMapper.loadUserLogCache( tmp, dacs );

        int i = 0;
        for ( GpxDACChkContabbpEleWrapper gpxDACChkContabbpEleWrapper : dacs ) {
            tmp[i] = toDTO( gpxDACChkContabbpEleWrapper );
            i++;
        }

        return tmp;
    }

    /**
     * Reverse direction: a null DTO gives null. Otherwise the target DAC comes from
     * cdtMapper.lookup rather than a constructor, and each listed field on it is then set from the
     * DTO.
     */
    @Override
    public GpxDACChkContabbpEleWrapper toDAC(GpxDTOChkContabbpEleWrapper dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        GpxDACChkContabbpEleWrapper gpxDACChkContabbpEleWrapper = cdtMapper.lookup( dto, GpxDACChkContabbpEleWrapper.class );

        // Called on the looked-up DAC before any setter. Any field it sets that is also set below
        // ends up holding the DTO value written by the later setter.
        cdtMapper.resolveFakeProxy( dto, gpxDACChkContabbpEleWrapper );

        gpxDACChkContabbpEleWrapper.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        gpxDACChkContabbpEleWrapper.setPkid( dto.getPkid() );
        gpxDACChkContabbpEleWrapper.setCRUD( dto.getCRUD() );
        gpxDACChkContabbpEleWrapper.setDataIns( dto.getDataIns() );
        gpxDACChkContabbpEleWrapper.setDataUpd( dto.getDataUpd() );
        // User logs go back to plain Long ids through resolve with Long.class, the inverse of
        // toCdtDTOUserLog in toDTO.
        gpxDACChkContabbpEleWrapper.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        gpxDACChkContabbpEleWrapper.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        gpxDACChkContabbpEleWrapper.setCountUpd( dto.getCountUpd() );
        // Each reference DTO is handed to resolve together with the DAC class its setter expects:
        // Raplavbp, Contratto, Contrib and Valgrvox.
        gpxDACChkContabbpEleWrapper.setRaplavbp( cdtMapper.resolve( dto.getRaplavbp(), GpxDACRaplavbp.class ) );
        gpxDACChkContabbpEleWrapper.setContratto( cdtMapper.resolve( dto.getContratto(), GpxDACContratto.class ) );
        gpxDACChkContabbpEleWrapper.setContrib( cdtMapper.resolve( dto.getContrib(), GpxDACContrib.class ) );
        gpxDACChkContabbpEleWrapper.setValgrvox( cdtMapper.resolve( dto.getValgrvox(), GpxDACValgrvox.class ) );
        gpxDACChkContabbpEleWrapper.setQtaMesedet( dto.getQtaMesedet() );
        gpxDACChkContabbpEleWrapper.setCodTipoele( dto.getCodTipoele() );
        gpxDACChkContabbpEleWrapper.setDesTipoele( dto.getDesTipoele() );
        gpxDACChkContabbpEleWrapper.setImpAllegato( dto.getImpAllegato() );
        gpxDACChkContabbpEleWrapper.setImpContab( dto.getImpContab() );
        gpxDACChkContabbpEleWrapper.setImpDifferenza( dto.getImpDifferenza() );

        // Comes after setCountUpd, so any value it writes to the update counter is not replaced by
        // the plain copy above. Moving it above that setter would let the copy win.
        CdtMapper.resolveCountUpd( dto, gpxDACChkContabbpEleWrapper );

        return gpxDACChkContabbpEleWrapper;
    }

    /**
     * Array-to-array reverse conversion. Unlike the batch toDTO forms, there is no batch
     * preparation call: each element goes through toDAC on its own, and a null stays null in its
     * slot.
     */
    @Override
    public GpxDACChkContabbpEleWrapper[] toDAC(GpxDTOChkContabbpEleWrapper[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACChkContabbpEleWrapper[] tmp = new GpxDACChkContabbpEleWrapper[dtos.length];

        int i = 0;
        for ( GpxDTOChkContabbpEleWrapper gpxDTOChkContabbpEleWrapper : dtos ) {
            tmp[i] = toDAC( gpxDTOChkContabbpEleWrapper );
            i++;
        }

        return tmp;
    }

    /**
     * List-to-list form, presized to dtos.size(). Output order follows the input list's iteration
     * order.
     */
    @Override
    public List<GpxDACChkContabbpEleWrapper> toDAC(List<GpxDTOChkContabbpEleWrapper> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACChkContabbpEleWrapper> list = new ArrayList<>( dtos.size() );
        for ( GpxDTOChkContabbpEleWrapper gpxDTOChkContabbpEleWrapper : dtos ) {
            list.add( toDAC( gpxDTOChkContabbpEleWrapper ) );
        }

        return list;
    }

    /**
     * Array in, list out, with one toDAC call per element.
     */
    @Override
    public List<GpxDACChkContabbpEleWrapper> toDACList(GpxDTOChkContabbpEleWrapper[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACChkContabbpEleWrapper> list = new ArrayList<>( dtos.length );
        for ( GpxDTOChkContabbpEleWrapper gpxDTOChkContabbpEleWrapper : dtos ) {
            list.add( toDAC( gpxDTOChkContabbpEleWrapper ) );
        }

        return list;
    }

    /**
     * List in, array out. The array is sized from dtos.size() before the loop.
     */
    @Override
    public GpxDACChkContabbpEleWrapper[] toDACArray(List<GpxDTOChkContabbpEleWrapper> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACChkContabbpEleWrapper[] tmp = new GpxDACChkContabbpEleWrapper[dtos.size()];

        int i = 0;
        for ( GpxDTOChkContabbpEleWrapper gpxDTOChkContabbpEleWrapper : dtos ) {
            tmp[i] = toDAC( gpxDTOChkContabbpEleWrapper );
            i++;
        }

        return tmp;
    }

    /**
     * Fills a DAC supplied by the caller instead of looking one up. It follows the same order as
     * toDAC (resolveFakeProxy, the field copies, then resolveCountUpd) and returns that same dac
     * object.
     */
    @Override
    public GpxDACChkContabbpEleWrapper copyFieldsFromDtoToDac(GpxDTOChkContabbpEleWrapper dto, GpxDACChkContabbpEleWrapper dac) throws WebException {
        // With a null dto the method returns null, not the given dac, and leaves dac untouched. A
        // non-null dto needs a non-null dac, because its setters are called directly.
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
        dac.setRaplavbp( cdtMapper.resolve( dto.getRaplavbp(), GpxDACRaplavbp.class ) );
        dac.setContratto( cdtMapper.resolve( dto.getContratto(), GpxDACContratto.class ) );
        dac.setContrib( cdtMapper.resolve( dto.getContrib(), GpxDACContrib.class ) );
        dac.setValgrvox( cdtMapper.resolve( dto.getValgrvox(), GpxDACValgrvox.class ) );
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
