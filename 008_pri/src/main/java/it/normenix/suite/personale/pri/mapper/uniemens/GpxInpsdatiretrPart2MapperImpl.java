/*
 * Converts GpxDACInpsdatiretr records to and from GpxDTOInpsdatiretrPart2. This view carries
 * messages, pkid, CRUD, three amount fields and two version-record arrays, ANFD and ANFC. The
 * collection methods keep input order and size and delegate each element to the single-object
 * toDTO or toDAC. Only the DTO-bound ones call cdtMapper.loadUserLogCache first, once per batch.
 * Both arrays go through the same GpxInpsversrecMapper instance, so that one mapper handles both
 * kinds of version record.
 */
package it.normenix.suite.personale.pri.mapper.uniemens;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.custom.uniemens.GpxDTOInpsdatiretrPart2;
import it.saga.pubblici.personale.dac.GpxDACInpsdatiretr;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class GpxInpsdatiretrPart2MapperImpl extends GpxInpsdatiretrPart2Mapper {

    /**
     * These are fetched from the MapStruct factory once per instance. gpxInpsversrecMapper is
     * shared by the ANFD and ANFC conversions.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );
    private final GpxInpsversrecMapper gpxInpsversrecMapper = Mappers.getMapper( GpxInpsversrecMapper.class );

    @Override
    public GpxDTOInpsdatiretrPart2[] toDTO(GpxDACInpsdatiretr[] dacs) throws WebException {
        // A null input returns null. An empty one returns an empty array, after the cache call has
        // still been made.
        if ( dacs == null ) {
            return null;
        }

        GpxDTOInpsdatiretrPart2[] gpxDTOInpsdatiretrPart2Tmp = new GpxDTOInpsdatiretrPart2[dacs.length];
        // This is invoked once with the empty destination and the complete source batch, before
        // per-element conversion starts.
        cdtMapper.loadUserLogCache( gpxDTOInpsdatiretrPart2Tmp, dacs );
        int i = 0;
        // Each output slot is filled from the same input position. A null DAC there yields null,
        // so the result keeps the input's length and positions.
        for ( GpxDACInpsdatiretr gpxDACInpsdatiretr : dacs ) {
            gpxDTOInpsdatiretrPart2Tmp[i] = toDTO( gpxDACInpsdatiretr );
            i++;
        }

        return gpxDTOInpsdatiretrPart2Tmp;
    }

    @Override
    public List<GpxDTOInpsdatiretrPart2> toDTO(List<GpxDACInpsdatiretr> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOInpsdatiretrPart2> list = new ArrayList<GpxDTOInpsdatiretrPart2>( dacs.size() );
        // The list form follows the same order: it calls the cache once for the batch, then
        // appends converted elements in source order.
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACInpsdatiretr gpxDACInpsdatiretr : dacs ) {
            list.add( toDTO( gpxDACInpsdatiretr ) );
        }

        return list;
    }

    @Override
    public List<GpxDTOInpsdatiretrPart2> toDTOList(GpxDACInpsdatiretr[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOInpsdatiretrPart2> list = new ArrayList<GpxDTOInpsdatiretrPart2>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACInpsdatiretr gpxDACInpsdatiretr : dacs ) {
            list.add( toDTO( gpxDACInpsdatiretr ) );
        }

        return list;
    }

    @Override
    public GpxDTOInpsdatiretrPart2[] toDTOArray(List<GpxDACInpsdatiretr> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOInpsdatiretrPart2[] gpxDTOInpsdatiretrPart2Tmp = new GpxDTOInpsdatiretrPart2[dacs.size()];
        cdtMapper.loadUserLogCache( gpxDTOInpsdatiretrPart2Tmp, dacs );
        int i = 0;
        for ( GpxDACInpsdatiretr gpxDACInpsdatiretr : dacs ) {
            gpxDTOInpsdatiretrPart2Tmp[i] = toDTO( gpxDACInpsdatiretr );
            i++;
        }

        return gpxDTOInpsdatiretrPart2Tmp;
    }

    @Override
    public GpxDACInpsdatiretr[] toDAC(GpxDTOInpsdatiretrPart2[] dtos) throws WebException {
        // The DAC-bound batches do not call loadUserLogCache. They only loop over toDAC(dto),
        // preserving order and mapping null elements to null.
        if ( dtos == null ) {
            return null;
        }

        GpxDACInpsdatiretr[] gpxDACInpsdatiretrTmp = new GpxDACInpsdatiretr[dtos.length];
        int i = 0;
        for ( GpxDTOInpsdatiretrPart2 gpxDTOInpsdatiretrPart2 : dtos ) {
            gpxDACInpsdatiretrTmp[i] = toDAC( gpxDTOInpsdatiretrPart2 );
            i++;
        }

        return gpxDACInpsdatiretrTmp;
    }

    @Override
    public List<GpxDACInpsdatiretr> toDAC(List<GpxDTOInpsdatiretrPart2> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACInpsdatiretr> list = new ArrayList<GpxDACInpsdatiretr>( dtos.size() );
        for ( GpxDTOInpsdatiretrPart2 gpxDTOInpsdatiretrPart2 : dtos ) {
            list.add( toDAC( gpxDTOInpsdatiretrPart2 ) );
        }

        return list;
    }

    @Override
    public List<GpxDACInpsdatiretr> toDACList(GpxDTOInpsdatiretrPart2[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACInpsdatiretr> list = new ArrayList<GpxDACInpsdatiretr>( dtos.length );
        for ( GpxDTOInpsdatiretrPart2 gpxDTOInpsdatiretrPart2 : dtos ) {
            list.add( toDAC( gpxDTOInpsdatiretrPart2 ) );
        }

        return list;
    }

    @Override
    public GpxDACInpsdatiretr[] toDACArray(List<GpxDTOInpsdatiretrPart2> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACInpsdatiretr[] gpxDACInpsdatiretrTmp = new GpxDACInpsdatiretr[dtos.size()];
        int i = 0;
        for ( GpxDTOInpsdatiretrPart2 gpxDTOInpsdatiretrPart2 : dtos ) {
            gpxDACInpsdatiretrTmp[i] = toDAC( gpxDTOInpsdatiretrPart2 );
            i++;
        }

        return gpxDACInpsdatiretrTmp;
    }

    @Override
    public GpxDACInpsdatiretr copyFieldsFromDtoToDac(GpxDTOInpsdatiretrPart2 dto, GpxDACInpsdatiretr dac) throws WebException {
        // This fills the given dac and returns it. A null dto returns null and leaves dac
        // unchanged. A non-null dto requires a non-null dac, since setters are called on it
        // directly. Fields outside this view are not touched.
        if ( dto == null ) {
            return null;
        }
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, dac );
        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        // The three amounts are assigned directly with no conversion, so their getter and setter
        // types must match between the two classes.
        dac.setImpAnfasscorr( dto.getImpAnfasscorr() );
        dac.setImpAnft4imponib( dto.getImpAnft4imponib() );
        dac.setImpAnft4contr( dto.getImpAnft4contr() );
        // ANFD and ANFC are converted separately by the shared version mapper. Swapping the
        // getters here would silently exchange the two arrays.
        dac.setArrayInpsversrecANFD( gpxInpsversrecMapper.toDAC( dto.getArrayInpsversrecANFD() ) );
        dac.setArrayInpsversrecANFC( gpxInpsversrecMapper.toDAC( dto.getArrayInpsversrecANFC() ) );

        return dac;
    }

    @Override
    public GpxDTOInpsdatiretrPart2 toDTO(GpxDACInpsdatiretr dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        GpxDTOInpsdatiretrPart2 gpxDTOInpsdatiretrPart2 = new GpxDTOInpsdatiretrPart2();
        // The freshly built DTO is passed to resolveProxy. A non-null result is returned directly,
        // skipping all setters and resolveToString for that record.
        GpxDTOInpsdatiretrPart2 target = (GpxDTOInpsdatiretrPart2) cdtMapper.resolveProxy( gpxDTOInpsdatiretrPart2, dac );
        if ( target != null ) {
            return target;
        }

        gpxDTOInpsdatiretrPart2.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        gpxDTOInpsdatiretrPart2.setCRUD( dac.getCRUD() );
        gpxDTOInpsdatiretrPart2.setPkid( dac.getPkid() );
        gpxDTOInpsdatiretrPart2.setImpAnfasscorr( dac.getImpAnfasscorr() );
        gpxDTOInpsdatiretrPart2.setImpAnft4imponib( dac.getImpAnft4imponib() );
        gpxDTOInpsdatiretrPart2.setImpAnft4contr( dac.getImpAnft4contr() );
        // Both arrays map through the same mapper in the DTO direction, mirroring the DAC-bound
        // methods.
        gpxDTOInpsdatiretrPart2.setArrayInpsversrecANFD( gpxInpsversrecMapper.toDTO( dac.getArrayInpsversrecANFD() ) );
        gpxDTOInpsdatiretrPart2.setArrayInpsversrecANFC( gpxInpsversrecMapper.toDTO( dac.getArrayInpsversrecANFC() ) );
        // This is called last, once every field and both arrays are populated, so it works on the
        // finished DTO.
        CdtMapper.resolveToString( gpxDTOInpsdatiretrPart2, dac );

        return gpxDTOInpsdatiretrPart2;
    }

    @Override
    public GpxDACInpsdatiretr toDAC(GpxDTOInpsdatiretrPart2 dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // The DAC instance comes from cdtMapper.lookup keyed on the DTO and is used without a null
        // check, so lookup must return an object. Unlisted fields keep that object's existing
        // values.
        GpxDACInpsdatiretr gpxDACInpsdatiretr = (GpxDACInpsdatiretr) cdtMapper.lookup( dto, GpxDACInpsdatiretr.class );
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, gpxDACInpsdatiretr );
        gpxDACInpsdatiretr.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        gpxDACInpsdatiretr.setPkid( dto.getPkid() );
        gpxDACInpsdatiretr.setCRUD( dto.getCRUD() );
        // These are the same fields and order as in copyFieldsFromDtoToDac. Adding a field to this
        // view means editing this method, copyFieldsFromDtoToDac and toDTO together.
        gpxDACInpsdatiretr.setImpAnfasscorr( dto.getImpAnfasscorr() );
        gpxDACInpsdatiretr.setImpAnft4imponib( dto.getImpAnft4imponib() );
        gpxDACInpsdatiretr.setImpAnft4contr( dto.getImpAnft4contr() );
        gpxDACInpsdatiretr.setArrayInpsversrecANFD( gpxInpsversrecMapper.toDAC( dto.getArrayInpsversrecANFD() ) );
        gpxDACInpsdatiretr.setArrayInpsversrecANFC( gpxInpsversrecMapper.toDAC( dto.getArrayInpsversrecANFC() ) );

        return gpxDACInpsdatiretr;
    }
}
