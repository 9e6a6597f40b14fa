/*
 * Converts GpxDACCu770 objects to GpxDTOCu770 objects and back, singly or over arrays and lists,
 * with enteaz, qtaAnno and the two status codes on top of the common fields. The collection
 * methods come first and delegate each element to the single-item toDTO or toDAC further down.
 * Unlike the other mappers here, toDAC starts from the object cdtMapper.lookup returns, not a new
 * instance. Both toDAC and copyFieldsFromDtoToDac also call resolveFakeProxy on the target before
 * copying. Only the DTO-bound batches call loadUserLogCache.
 */
package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOCu770;
import it.saga.pubblici.personale.dac.GpxDACCu770;
import it.saga.pubblici.personale.dac.GpxDACEnteaz;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete subclass of the abstract GpxCu770Mapper. Every abstract conversion is written out here
 * by hand instead of being left to annotations.
 */
public class GpxCu770MapperImpl extends GpxCu770Mapper {

    /**
     * Obtained through MapStruct's Mappers factory at construction. Besides the calls the other
     * mappers make, it also provides lookup and resolveFakeProxy here.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    /**
     * Converts the messages container. Each single-item conversion sets it first after its
     * preparatory calls.
     */
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    /**
     * Delegates each element to toDTO(GpxDACCu770), declared lower in the class. Declaration order
     * has no effect on which overload Java picks.
     */
    @Override
    public GpxDTOCu770[] toDTO(GpxDACCu770[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOCu770[] gpxDTOCu770Tmp = new GpxDTOCu770[dacs.length];
        // Called once with the empty array and the full source, before any element goes through
        // toDTO.
        cdtMapper.loadUserLogCache( gpxDTOCu770Tmp, dacs );
        int i = 0;
        for ( GpxDACCu770 gpxDACCu770 : dacs ) {
            gpxDTOCu770Tmp[i] = toDTO( gpxDACCu770 );
            i++;
        }

        return gpxDTOCu770Tmp;
    }

    @Override
    public List<GpxDTOCu770> toDTO(List<GpxDACCu770> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        // The capacity equals the source size. Null elements map to null entries, because
        // toDTO(null) returns null.
        List<GpxDTOCu770> list = new ArrayList<GpxDTOCu770>( dacs.size() );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCu770 gpxDACCu770 : dacs ) {
            list.add( toDTO( gpxDACCu770 ) );
        }

        return list;
    }

    @Override
    public List<GpxDTOCu770> toDTOList(GpxDACCu770[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOCu770> list = new ArrayList<GpxDTOCu770>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCu770 gpxDACCu770 : dacs ) {
            list.add( toDTO( gpxDACCu770 ) );
        }

        return list;
    }

    @Override
    public GpxDTOCu770[] toDTOArray(List<GpxDACCu770> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        // Sized from the list, and filled in iterator order: a 3-item list fills tmp[0] to tmp[2]
        // in list order.
        GpxDTOCu770[] gpxDTOCu770Tmp = new GpxDTOCu770[dacs.size()];
        cdtMapper.loadUserLogCache( gpxDTOCu770Tmp, dacs );
        int i = 0;
        for ( GpxDACCu770 gpxDACCu770 : dacs ) {
            gpxDTOCu770Tmp[i] = toDTO( gpxDACCu770 );
            i++;
        }

        return gpxDTOCu770Tmp;
    }

    @Override
    public GpxDACCu770[] toDAC(GpxDTOCu770[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        // Each element goes through the lookup-based toDAC, so every slot holds whatever lookup
        // returned for that DTO, with its fields then overwritten.
        GpxDACCu770[] gpxDACCu770Tmp = new GpxDACCu770[dtos.length];
        int i = 0;
        for ( GpxDTOCu770 gpxDTOCu770 : dtos ) {
            gpxDACCu770Tmp[i] = toDAC( gpxDTOCu770 );
            i++;
        }

        return gpxDACCu770Tmp;
    }

    @Override
    public List<GpxDACCu770> toDAC(List<GpxDTOCu770> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACCu770> list = new ArrayList<GpxDACCu770>( dtos.size() );
        for ( GpxDTOCu770 gpxDTOCu770 : dtos ) {
            list.add( toDAC( gpxDTOCu770 ) );
        }

        return list;
    }

    @Override
    public List<GpxDACCu770> toDACList(GpxDTOCu770[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACCu770> list = new ArrayList<GpxDACCu770>( dtos.length );
        for ( GpxDTOCu770 gpxDTOCu770 : dtos ) {
            list.add( toDAC( gpxDTOCu770 ) );
        }

        return list;
    }

    @Override
    public GpxDACCu770[] toDACArray(List<GpxDTOCu770> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACCu770[] gpxDACCu770Tmp = new GpxDACCu770[dtos.size()];
        int i = 0;
        for ( GpxDTOCu770 gpxDTOCu770 : dtos ) {
            gpxDACCu770Tmp[i] = toDAC( gpxDTOCu770 );
            i++;
        }

        return gpxDACCu770Tmp;
    }

    /**
     * Works on the caller's dac and returns it. A null dto returns null without touching dac.
     * Otherwise resolveFakeProxy is given the dto and this dac before any setter runs, so every
     * field set afterwards takes the DTO's value.
     */
    @Override
    public GpxDACCu770 copyFieldsFromDtoToDac(GpxDTOCu770 dto, GpxDACCu770 dac) throws WebException {
        if ( dto == null ) {
            return null;
        }
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, dac );
        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setDataIns( dto.getDataIns() );
        dac.setDataUpd( dto.getDataUpd() );
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        dac.setCountUpd( dto.getCountUpd() );
        // resolve's result is cast to GpxDACEnteaz here, whereas the other mappers pass the same
        // call straight to the setter.
        dac.setEnteaz( (GpxDACEnteaz) cdtMapper.resolve( dto.getEnteaz(), GpxDACEnteaz.class ) );
        dac.setQtaAnno( dto.getQtaAnno() );
        dac.setCodStato( dto.getCodStato() );
        dac.setCodStato770( dto.getCodStato770() );
        // FIX DATI COMUNI
        CdtMapper.resolveCountUpd( dto, dac );

        return dac;
    }

    /**
     * The plain single-item conversion. When resolveProxy returns a non-null result, that result
     * is cast and returned, and none of the Cu770 fields below are copied.
     */
    @Override
    public GpxDTOCu770 toDTO(GpxDACCu770 dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        GpxDTOCu770 gpxDTOCu770 = new GpxDTOCu770();
        GpxDTOCu770 target = (GpxDTOCu770) cdtMapper.resolveProxy( gpxDTOCu770, dac );
        if ( target != null ) {
            return target;
        }

        gpxDTOCu770.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        gpxDTOCu770.setCRUD( dac.getCRUD() );
        gpxDTOCu770.setPkid( dac.getPkid() );
        gpxDTOCu770.setDataIns( dac.getDataIns() );
        gpxDTOCu770.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        gpxDTOCu770.setDataUpd( dac.getDataUpd() );
        gpxDTOCu770.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        gpxDTOCu770.setCountUpd( dac.getCountUpd() );
        // enteaz becomes the form returned by the static toCdtDTOPkLite. toDAC turns it back
        // through resolve with GpxDACEnteaz.class.
        gpxDTOCu770.setEnteaz( CdtMapper.toCdtDTOPkLite( dac.getEnteaz() ) );
        gpxDTOCu770.setQtaAnno( dac.getQtaAnno() );
        gpxDTOCu770.setCodStato( dac.getCodStato() );
        gpxDTOCu770.setCodStato770( dac.getCodStato770() );
        // Applied after qtaAnno and both status codes are set, so it works on the complete DTO.
        CdtMapper.resolveToString( gpxDTOCu770, dac );

        return gpxDTOCu770;
    }

    /**
     * Builds the DAC in three steps: lookup, then resolveFakeProxy, then the field copies. The
     * field copies come last, so the DTO's values override anything the first two steps leave on
     * these fields.
     */
    @Override
    public GpxDACCu770 toDAC(GpxDTOCu770 dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // The target comes from lookup with the DTO and the GpxDACCu770 class, not from new. Its
        // state before the setters is therefore whatever lookup supplies.
        GpxDACCu770 gpxDACCu770 = (GpxDACCu770) cdtMapper.lookup( dto, GpxDACCu770.class );
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, gpxDACCu770 );
        gpxDACCu770.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        gpxDACCu770.setPkid( dto.getPkid() );
        gpxDACCu770.setCRUD( dto.getCRUD() );
        gpxDACCu770.setDataIns( dto.getDataIns() );
        gpxDACCu770.setDataUpd( dto.getDataUpd() );
        gpxDACCu770.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        gpxDACCu770.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        gpxDACCu770.setCountUpd( dto.getCountUpd() );
        gpxDACCu770.setEnteaz( (GpxDACEnteaz) cdtMapper.resolve( dto.getEnteaz(), GpxDACEnteaz.class ) );
        gpxDACCu770.setQtaAnno( dto.getQtaAnno() );
        gpxDACCu770.setCodStato( dto.getCodStato() );
        gpxDACCu770.setCodStato770( dto.getCodStato770() );
        // FIX DATI COMUNI
        CdtMapper.resolveCountUpd( dto, gpxDACCu770 );

        // Returns the object lookup supplied, now carrying the DTO's values, and not a separate
        // copy of it.
        return gpxDACCu770;
    }
}
