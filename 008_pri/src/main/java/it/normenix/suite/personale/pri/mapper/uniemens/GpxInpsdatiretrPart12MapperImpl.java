/*
 * Converts between the GpxDACInpsdatiretr record and the GpxDTOInpsdatiretrPart12 view. That view
 * carries messages, CRUD and pkid, plus four scalar values and three nested collections. Every
 * batch overload, whether it takes or returns an array or a List, checks for null, sizes its
 * result from the input and hands each element in order to the single-record toDTO or toDAC. Only
 * the DAC-to-DTO batches first pass the whole input to cdtMapper.loadUserLogCache. The single
 * toDTO may return an object from cdtMapper.resolveProxy instead of copying fields. The single
 * toDAC takes its instance from cdtMapper.lookup and runs resolveFakeProxy before any setter.
 */
package it.normenix.suite.personale.pri.mapper.uniemens;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.custom.uniemens.GpxDTOInpsdatiretrPart12;
import it.saga.pubblici.personale.dac.GpxDACInpsdatiretr;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class GpxInpsdatiretrPart12MapperImpl extends GpxInpsdatiretrPart12Mapper {

    /**
     * Shared helper for proxy resolution, instance lookup, the per-batch user log call and the
     * final toString step; it is fetched once per mapper instance through MapStruct's
     * Mappers.getMapper.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    /**
     * Converts the messages container in both directions: toMsgDTOContainer on the way out,
     * toMsgDacContainer on the way in.
     */
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );
    /**
     * Delegate used only for the arrayInpsorecigS property.
     */
    private final GpxInpsorecigMapper gpxInpsorecigMapper = Mappers.getMapper( GpxInpsorecigMapper.class );
    /**
     * One delegate serves both arrayInpsversrecCIGSD and arrayInpsversrecCIGSC, in each direction.
     */
    private final GpxInpsversrecMapper gpxInpsversrecMapper = Mappers.getMapper( GpxInpsversrecMapper.class );

    @Override
    public GpxDTOInpsdatiretrPart12[] toDTO(GpxDACInpsdatiretr[] dacs) throws WebException {
        // A null input yields null, not an empty array; an empty array yields a zero-length array
        // and the loop body never runs.
        if ( dacs == null ) {
            return null;
        }

        GpxDTOInpsdatiretrPart12[] gpxDTOInpsdatiretrPart12Tmp = new GpxDTOInpsdatiretrPart12[dacs.length];
        // Receives the whole source batch before any element is converted, while every slot of the
        // target array is still null; moving it after the loop would change what it sees.
        cdtMapper.loadUserLogCache( gpxDTOInpsdatiretrPart12Tmp, dacs );
        int i = 0;
        // i tracks the position so output order matches input: three records fill slots 0, 1 and
        // 2. A null element leaves a null slot, because the single toDTO returns null for null.
        for ( GpxDACInpsdatiretr gpxDACInpsdatiretr : dacs ) {
            gpxDTOInpsdatiretrPart12Tmp[i] = toDTO( gpxDACInpsdatiretr );
            i++;
        }

        return gpxDTOInpsdatiretrPart12Tmp;
    }

    @Override
    public List<GpxDTOInpsdatiretrPart12> toDTO(List<GpxDACInpsdatiretr> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        // The capacity is only a sizing hint; the list starts empty and grows by one add per
        // source element, so a null element adds a null entry.
        List<GpxDTOInpsdatiretrPart12> list = new ArrayList<GpxDTOInpsdatiretrPart12>( dacs.size() );
        // Called while the list is still empty and given the full source list, as in the array
        // overload.
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACInpsdatiretr gpxDACInpsdatiretr : dacs ) {
            list.add( toDTO( gpxDACInpsdatiretr ) );
        }

        return list;
    }

    @Override
    public List<GpxDTOInpsdatiretrPart12> toDTOList(GpxDACInpsdatiretr[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        // Same pattern as the list overload, but the capacity comes from the array length; the
        // cache call again comes before any conversion.
        List<GpxDTOInpsdatiretrPart12> list = new ArrayList<GpxDTOInpsdatiretrPart12>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACInpsdatiretr gpxDACInpsdatiretr : dacs ) {
            list.add( toDTO( gpxDACInpsdatiretr ) );
        }

        return list;
    }

    @Override
    public GpxDTOInpsdatiretrPart12[] toDTOArray(List<GpxDACInpsdatiretr> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        // The array length comes from size(), and the loop writes one slot per element, so slot i
        // holds the conversion of the i-th element of the list.
        GpxDTOInpsdatiretrPart12[] gpxDTOInpsdatiretrPart12Tmp = new GpxDTOInpsdatiretrPart12[dacs.size()];
        cdtMapper.loadUserLogCache( gpxDTOInpsdatiretrPart12Tmp, dacs );
        int i = 0;
        for ( GpxDACInpsdatiretr gpxDACInpsdatiretr : dacs ) {
            gpxDTOInpsdatiretrPart12Tmp[i] = toDTO( gpxDACInpsdatiretr );
            i++;
        }

        return gpxDTOInpsdatiretrPart12Tmp;
    }

    @Override
    public GpxDACInpsdatiretr[] toDAC(GpxDTOInpsdatiretrPart12[] dtos) throws WebException {
        // DTO-to-DAC batches make no loadUserLogCache call; null still maps to null and elements
        // keep their order.
        if ( dtos == null ) {
            return null;
        }

        GpxDACInpsdatiretr[] gpxDACInpsdatiretrTmp = new GpxDACInpsdatiretr[dtos.length];
        int i = 0;
        for ( GpxDTOInpsdatiretrPart12 gpxDTOInpsdatiretrPart12 : dtos ) {
            gpxDACInpsdatiretrTmp[i] = toDAC( gpxDTOInpsdatiretrPart12 );
            i++;
        }

        return gpxDACInpsdatiretrTmp;
    }

    @Override
    public List<GpxDACInpsdatiretr> toDAC(List<GpxDTOInpsdatiretrPart12> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        // A null element in dtos produces a null entry, because the single toDAC returns null for
        // a null DTO.
        List<GpxDACInpsdatiretr> list = new ArrayList<GpxDACInpsdatiretr>( dtos.size() );
        for ( GpxDTOInpsdatiretrPart12 gpxDTOInpsdatiretrPart12 : dtos ) {
            list.add( toDAC( gpxDTOInpsdatiretrPart12 ) );
        }

        return list;
    }

    @Override
    public List<GpxDACInpsdatiretr> toDACList(GpxDTOInpsdatiretrPart12[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        // The capacity is taken from the array length; entries are appended in array order.
        List<GpxDACInpsdatiretr> list = new ArrayList<GpxDACInpsdatiretr>( dtos.length );
        for ( GpxDTOInpsdatiretrPart12 gpxDTOInpsdatiretrPart12 : dtos ) {
            list.add( toDAC( gpxDTOInpsdatiretrPart12 ) );
        }

        return list;
    }

    @Override
    public GpxDACInpsdatiretr[] toDACArray(List<GpxDTOInpsdatiretrPart12> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        // Sized from size() and filled by index, so the result has exactly one slot per list
        // element.
        GpxDACInpsdatiretr[] gpxDACInpsdatiretrTmp = new GpxDACInpsdatiretr[dtos.size()];
        int i = 0;
        for ( GpxDTOInpsdatiretrPart12 gpxDTOInpsdatiretrPart12 : dtos ) {
            gpxDACInpsdatiretrTmp[i] = toDAC( gpxDTOInpsdatiretrPart12 );
            i++;
        }

        return gpxDACInpsdatiretrTmp;
    }

    @Override
    public GpxDACInpsdatiretr copyFieldsFromDtoToDac(GpxDTOInpsdatiretrPart12 dto, GpxDACInpsdatiretr dac) throws WebException {
        // A null dto returns null and leaves dac untouched; dac itself is not checked and must be
        // non-null, because the setters below dereference it.
        if ( dto == null ) {
            return null;
        }
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, dac );
        // These setters run after resolveFakeProxy, so any value it put on the same properties is
        // overwritten by the DTO's value.
        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setImpIndstraord( dto.getImpIndstraord() );
        dac.setCodCausstatcigs( dto.getCodCausstatcigs() );
        dac.setQtaOrestatcigs( dto.getQtaOrestatcigs() );
        dac.setImpImpstatcigs( dto.getImpImpstatcigs() );
        // Each nested collection goes through the delegate's toDAC, and the result replaces
        // whatever dac held before; the DTO's value is passed to the delegate as it is, even when
        // null.
        dac.setArrayInpsversrecCIGSD( gpxInpsversrecMapper.toDAC( dto.getArrayInpsversrecCIGSD() ) );
        dac.setArrayInpsversrecCIGSC( gpxInpsversrecMapper.toDAC( dto.getArrayInpsversrecCIGSC() ) );
        dac.setArrayInpsorecigS( gpxInpsorecigMapper.toDAC( dto.getArrayInpsorecigS() ) );

        return dac;
    }

    @Override
    public GpxDTOInpsdatiretrPart12 toDTO(GpxDACInpsdatiretr dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        // The new DTO is built before resolveProxy so that the call can receive it; if a proxy
        // target comes back, this object is dropped unused.
        GpxDTOInpsdatiretrPart12 gpxDTOInpsdatiretrPart12 = new GpxDTOInpsdatiretrPart12();
        GpxDTOInpsdatiretrPart12 target = (GpxDTOInpsdatiretrPart12) cdtMapper.resolveProxy( gpxDTOInpsdatiretrPart12, dac );
        // A non-null target is returned as it is: no field is copied into it and resolveToString
        // is not called for it.
        if ( target != null ) {
            return target;
        }

        // Field copying starts only after resolveProxy has returned null.
        gpxDTOInpsdatiretrPart12.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        gpxDTOInpsdatiretrPart12.setCRUD( dac.getCRUD() );
        gpxDTOInpsdatiretrPart12.setPkid( dac.getPkid() );
        gpxDTOInpsdatiretrPart12.setImpIndstraord( dac.getImpIndstraord() );
        gpxDTOInpsdatiretrPart12.setCodCausstatcigs( dac.getCodCausstatcigs() );
        gpxDTOInpsdatiretrPart12.setQtaOrestatcigs( dac.getQtaOrestatcigs() );
        gpxDTOInpsdatiretrPart12.setImpImpstatcigs( dac.getImpImpstatcigs() );
        // The two CIGS collections use the same delegate, so each getter must stay paired with its
        // own setter, or the data would cross without any error.
        gpxDTOInpsdatiretrPart12.setArrayInpsversrecCIGSD( gpxInpsversrecMapper.toDTO( dac.getArrayInpsversrecCIGSD() ) );
        gpxDTOInpsdatiretrPart12.setArrayInpsversrecCIGSC( gpxInpsversrecMapper.toDTO( dac.getArrayInpsversrecCIGSC() ) );
        gpxDTOInpsdatiretrPart12.setArrayInpsorecigS( gpxInpsorecigMapper.toDTO( dac.getArrayInpsorecigS() ) );
        // Static call made last, once every field, including the nested collections, is set on the
        // DTO.
        CdtMapper.resolveToString( gpxDTOInpsdatiretrPart12, dac );

        return gpxDTOInpsdatiretrPart12;
    }

    @Override
    public GpxDACInpsdatiretr toDAC(GpxDTOInpsdatiretrPart12 dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // The target comes from cdtMapper.lookup, keyed on the DTO and cast to GpxDACInpsdatiretr,
        // not from a constructor; the setters below assume it is non-null.
        GpxDACInpsdatiretr gpxDACInpsdatiretr = (GpxDACInpsdatiretr) cdtMapper.lookup( dto, GpxDACInpsdatiretr.class );
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, gpxDACInpsdatiretr );
        // As in copyFieldsFromDtoToDac, the copy follows resolveFakeProxy, so DTO values win on
        // any property both touch.
        gpxDACInpsdatiretr.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        gpxDACInpsdatiretr.setPkid( dto.getPkid() );
        gpxDACInpsdatiretr.setCRUD( dto.getCRUD() );
        gpxDACInpsdatiretr.setImpIndstraord( dto.getImpIndstraord() );
        gpxDACInpsdatiretr.setCodCausstatcigs( dto.getCodCausstatcigs() );
        gpxDACInpsdatiretr.setQtaOrestatcigs( dto.getQtaOrestatcigs() );
        gpxDACInpsdatiretr.setImpImpstatcigs( dto.getImpImpstatcigs() );
        // The same delegate handles both CIGS arrays here too, via its DTO-to-DAC overload.
        gpxDACInpsdatiretr.setArrayInpsversrecCIGSD( gpxInpsversrecMapper.toDAC( dto.getArrayInpsversrecCIGSD() ) );
        gpxDACInpsdatiretr.setArrayInpsversrecCIGSC( gpxInpsversrecMapper.toDAC( dto.getArrayInpsversrecCIGSC() ) );
        gpxDACInpsdatiretr.setArrayInpsorecigS( gpxInpsorecigMapper.toDAC( dto.getArrayInpsorecigS() ) );

        return gpxDACInpsdatiretr;
    }
}
