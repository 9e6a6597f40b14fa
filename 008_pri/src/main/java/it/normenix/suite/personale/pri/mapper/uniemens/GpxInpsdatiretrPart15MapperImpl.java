/*
 * Converts between GpxDACInpsdatiretr and GpxDTOInpsdatiretrPart15. That view holds messages,
 * CRUD, pkid, six scalar values and three nested collections, all three converted by one
 * GpxInpsdatipartspMapper. Every batch overload, array or List in either direction, returns null
 * for null, sizes its output from the input and calls the single-record toDTO or toDAC once per
 * element in order. Only the DAC-to-DTO batches first pass the whole batch to
 * cdtMapper.loadUserLogCache. The single toDTO may return a resolveProxy result without copying.
 * The single toDAC takes its instance from cdtMapper.lookup and runs resolveFakeProxy before any
 * setter.
 */
package it.normenix.suite.personale.pri.mapper.uniemens;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.custom.uniemens.GpxDTOInpsdatiretrPart15;
import it.saga.pubblici.personale.dac.GpxDACInpsdatiretr;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class GpxInpsdatiretrPart15MapperImpl extends GpxInpsdatiretrPart15Mapper {

    /**
     * Helper for proxy resolution, lookup, the per-batch user log call and the closing static
     * resolveToString call.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    /**
     * Converts the messages container in both directions.
     */
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );
    /**
     * One delegate converts all three nested collections: arrayInpsDirittiSP, arrayInpsRetrOrdSP
     * and arrayInpsRetrSpecSP.
     */
    private final GpxInpsdatipartspMapper gpxInpsdatipartspMapper = Mappers.getMapper( GpxInpsdatipartspMapper.class );

    @Override
    public GpxDTOInpsdatiretrPart15[] toDTO(GpxDACInpsdatiretr[] dacs) throws WebException {
        // A null input yields null; an empty array yields a zero-length array and no conversions.
        if ( dacs == null ) {
            return null;
        }

        GpxDTOInpsdatiretrPart15[] gpxDTOInpsdatiretrPart15Tmp = new GpxDTOInpsdatiretrPart15[dacs.length];
        // The cache call receives the full source batch before any element is converted, while the
        // target array is still all nulls.
        cdtMapper.loadUserLogCache( gpxDTOInpsdatiretrPart15Tmp, dacs );
        int i = 0;
        // i keeps output order equal to input order: four records fill slots 0 to 3. A null
        // element leaves a null slot.
        for ( GpxDACInpsdatiretr gpxDACInpsdatiretr : dacs ) {
            gpxDTOInpsdatiretrPart15Tmp[i] = toDTO( gpxDACInpsdatiretr );
            i++;
        }

        return gpxDTOInpsdatiretrPart15Tmp;
    }

    @Override
    public List<GpxDTOInpsdatiretrPart15> toDTO(List<GpxDACInpsdatiretr> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        // The capacity is only a sizing hint; the list grows by one add per element, with null
        // elements added as null.
        List<GpxDTOInpsdatiretrPart15> list = new ArrayList<GpxDTOInpsdatiretrPart15>( dacs.size() );
        // Invoked while the list is empty, with the whole source list.
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACInpsdatiretr gpxDACInpsdatiretr : dacs ) {
            list.add( toDTO( gpxDACInpsdatiretr ) );
        }

        return list;
    }

    @Override
    public List<GpxDTOInpsdatiretrPart15> toDTOList(GpxDACInpsdatiretr[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOInpsdatiretrPart15> list = new ArrayList<GpxDTOInpsdatiretrPart15>( dacs.length );
        // As in the other DAC-to-DTO batches, the cache call precedes all conversions.
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACInpsdatiretr gpxDACInpsdatiretr : dacs ) {
            list.add( toDTO( gpxDACInpsdatiretr ) );
        }

        return list;
    }

    @Override
    public GpxDTOInpsdatiretrPart15[] toDTOArray(List<GpxDACInpsdatiretr> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        // Sized from size(), so the loop writes exactly one slot per list element.
        GpxDTOInpsdatiretrPart15[] gpxDTOInpsdatiretrPart15Tmp = new GpxDTOInpsdatiretrPart15[dacs.size()];
        cdtMapper.loadUserLogCache( gpxDTOInpsdatiretrPart15Tmp, dacs );
        int i = 0;
        for ( GpxDACInpsdatiretr gpxDACInpsdatiretr : dacs ) {
            gpxDTOInpsdatiretrPart15Tmp[i] = toDTO( gpxDACInpsdatiretr );
            i++;
        }

        return gpxDTOInpsdatiretrPart15Tmp;
    }

    @Override
    public GpxDACInpsdatiretr[] toDAC(GpxDTOInpsdatiretrPart15[] dtos) throws WebException {
        // DTO-to-DAC batches skip loadUserLogCache; they only null-check and convert each element
        // in order.
        if ( dtos == null ) {
            return null;
        }

        GpxDACInpsdatiretr[] gpxDACInpsdatiretrTmp = new GpxDACInpsdatiretr[dtos.length];
        int i = 0;
        for ( GpxDTOInpsdatiretrPart15 gpxDTOInpsdatiretrPart15 : dtos ) {
            gpxDACInpsdatiretrTmp[i] = toDAC( gpxDTOInpsdatiretrPart15 );
            i++;
        }

        return gpxDACInpsdatiretrTmp;
    }

    @Override
    public List<GpxDACInpsdatiretr> toDAC(List<GpxDTOInpsdatiretrPart15> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        // A null element becomes a null entry, because the single toDAC returns null for null.
        List<GpxDACInpsdatiretr> list = new ArrayList<GpxDACInpsdatiretr>( dtos.size() );
        for ( GpxDTOInpsdatiretrPart15 gpxDTOInpsdatiretrPart15 : dtos ) {
            list.add( toDAC( gpxDTOInpsdatiretrPart15 ) );
        }

        return list;
    }

    @Override
    public List<GpxDACInpsdatiretr> toDACList(GpxDTOInpsdatiretrPart15[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        // The capacity comes from the array length; entries follow array order.
        List<GpxDACInpsdatiretr> list = new ArrayList<GpxDACInpsdatiretr>( dtos.length );
        for ( GpxDTOInpsdatiretrPart15 gpxDTOInpsdatiretrPart15 : dtos ) {
            list.add( toDAC( gpxDTOInpsdatiretrPart15 ) );
        }

        return list;
    }

    @Override
    public GpxDACInpsdatiretr[] toDACArray(List<GpxDTOInpsdatiretrPart15> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        // Slot i holds the conversion of the i-th list element.
        GpxDACInpsdatiretr[] gpxDACInpsdatiretrTmp = new GpxDACInpsdatiretr[dtos.size()];
        int i = 0;
        for ( GpxDTOInpsdatiretrPart15 gpxDTOInpsdatiretrPart15 : dtos ) {
            gpxDACInpsdatiretrTmp[i] = toDAC( gpxDTOInpsdatiretrPart15 );
            i++;
        }

        return gpxDACInpsdatiretrTmp;
    }

    @Override
    public GpxDACInpsdatiretr copyFieldsFromDtoToDac(GpxDTOInpsdatiretrPart15 dto, GpxDACInpsdatiretr dac) throws WebException {
        // A null dto returns null without touching dac; dac is not checked and must be non-null,
        // because the setters dereference it.
        if ( dto == null ) {
            return null;
        }
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, dac );
        // These setters run after resolveFakeProxy, so the DTO's values replace any it set on the
        // same properties.
        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setImpImpeccmasssp( dto.getImpImpeccmasssp() );
        dac.setImpConeccmasssp( dto.getImpConeccmasssp() );
        dac.setImpConsolidsp( dto.getImpConsolidsp() );
        dac.setCodTpraplavsp( dto.getCodTpraplavsp() );
        dac.setCodQualificasp( dto.getCodQualificasp() );
        dac.setQtaGgfasciaprecsp( dto.getQtaGgfasciaprecsp() );
        // Three distinct collections go through the same delegate; each getter must stay paired
        // with its own setter, or the data would cross without any error.
        dac.setArrayInpsDirittiSP( gpxInpsdatipartspMapper.toDAC( dto.getArrayInpsDirittiSP() ) );
        dac.setArrayInpsRetrOrdSP( gpxInpsdatipartspMapper.toDAC( dto.getArrayInpsRetrOrdSP() ) );
        dac.setArrayInpsRetrSpecSP( gpxInpsdatipartspMapper.toDAC( dto.getArrayInpsRetrSpecSP() ) );

        return dac;
    }

    @Override
    public GpxDTOInpsdatiretrPart15 toDTO(GpxDACInpsdatiretr dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        // The new DTO exists before resolveProxy so the call can receive it; if a target is
        // returned, this object is dropped unused.
        GpxDTOInpsdatiretrPart15 gpxDTOInpsdatiretrPart15 = new GpxDTOInpsdatiretrPart15();
        GpxDTOInpsdatiretrPart15 target = (GpxDTOInpsdatiretrPart15) cdtMapper.resolveProxy( gpxDTOInpsdatiretrPart15, dac );
        // A non-null target is returned as it is, with no fields copied and no resolveToString
        // call.
        if ( target != null ) {
            return target;
        }

        // Copying begins only once resolveProxy has returned null.
        gpxDTOInpsdatiretrPart15.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        gpxDTOInpsdatiretrPart15.setCRUD( dac.getCRUD() );
        gpxDTOInpsdatiretrPart15.setPkid( dac.getPkid() );
        gpxDTOInpsdatiretrPart15.setImpImpeccmasssp( dac.getImpImpeccmasssp() );
        gpxDTOInpsdatiretrPart15.setImpConeccmasssp( dac.getImpConeccmasssp() );
        gpxDTOInpsdatiretrPart15.setImpConsolidsp( dac.getImpConsolidsp() );
        gpxDTOInpsdatiretrPart15.setCodTpraplavsp( dac.getCodTpraplavsp() );
        gpxDTOInpsdatiretrPart15.setCodQualificasp( dac.getCodQualificasp() );
        gpxDTOInpsdatiretrPart15.setQtaGgfasciaprecsp( dac.getQtaGgfasciaprecsp() );
        // The nested collections go through the delegate's toDTO; the scalar values above are
        // assigned directly.
        gpxDTOInpsdatiretrPart15.setArrayInpsDirittiSP( gpxInpsdatipartspMapper.toDTO( dac.getArrayInpsDirittiSP() ) );
        gpxDTOInpsdatiretrPart15.setArrayInpsRetrOrdSP( gpxInpsdatipartspMapper.toDTO( dac.getArrayInpsRetrOrdSP() ) );
        gpxDTOInpsdatiretrPart15.setArrayInpsRetrSpecSP( gpxInpsdatipartspMapper.toDTO( dac.getArrayInpsRetrSpecSP() ) );
        // Runs last, after the six scalar values and the three collections are set.
        CdtMapper.resolveToString( gpxDTOInpsdatiretrPart15, dac );

        return gpxDTOInpsdatiretrPart15;
    }

    @Override
    public GpxDACInpsdatiretr toDAC(GpxDTOInpsdatiretrPart15 dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // The DAC instance comes from cdtMapper.lookup keyed on the DTO and is then cast; the
        // setters below assume it is non-null.
        GpxDACInpsdatiretr gpxDACInpsdatiretr = (GpxDACInpsdatiretr) cdtMapper.lookup( dto, GpxDACInpsdatiretr.class );
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, gpxDACInpsdatiretr );
        // As in copyFieldsFromDtoToDac, copying follows resolveFakeProxy, so DTO values win on any
        // property both touch.
        gpxDACInpsdatiretr.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        gpxDACInpsdatiretr.setPkid( dto.getPkid() );
        gpxDACInpsdatiretr.setCRUD( dto.getCRUD() );
        // The six scalar properties are assigned directly from the DTO getters, with no
        // conversion.
        gpxDACInpsdatiretr.setImpImpeccmasssp( dto.getImpImpeccmasssp() );
        gpxDACInpsdatiretr.setImpConeccmasssp( dto.getImpConeccmasssp() );
        gpxDACInpsdatiretr.setImpConsolidsp( dto.getImpConsolidsp() );
        gpxDACInpsdatiretr.setCodTpraplavsp( dto.getCodTpraplavsp() );
        gpxDACInpsdatiretr.setCodQualificasp( dto.getCodQualificasp() );
        gpxDACInpsdatiretr.setQtaGgfasciaprecsp( dto.getQtaGgfasciaprecsp() );
        // The same delegate handles all three collections in this direction, through its
        // DTO-to-DAC overload.
        gpxDACInpsdatiretr.setArrayInpsDirittiSP( gpxInpsdatipartspMapper.toDAC( dto.getArrayInpsDirittiSP() ) );
        gpxDACInpsdatiretr.setArrayInpsRetrOrdSP( gpxInpsdatipartspMapper.toDAC( dto.getArrayInpsRetrOrdSP() ) );
        gpxDACInpsdatiretr.setArrayInpsRetrSpecSP( gpxInpsdatipartspMapper.toDAC( dto.getArrayInpsRetrSpecSP() ) );

        return gpxDACInpsdatiretr;
    }
}
