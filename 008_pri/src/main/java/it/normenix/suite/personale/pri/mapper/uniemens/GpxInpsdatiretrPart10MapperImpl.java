/*
 * Converts GpxDACInpsdatiretr objects to and from GpxDTOInpsdatiretrPart10, either one at a time
 * or as arrays and lists in every array/list combination. Each collection method returns null for
 * null input, sizes its output to the input, and calls the single-object toDTO or toDAC on each
 * element in order, so output position i holds the conversion of input element i. The DTO
 * direction first passes the whole batch to cdtMapper.loadUserLogCache, and cdtMapper.resolveProxy
 * can supply an element directly. The DAC direction gets its target from cdtMapper.lookup. Both
 * directions copy four amount fields, messages, pkid and CRUD, and delegate two nested arrays to
 * gpxInpsversrecMapper.
 */
package it.normenix.suite.personale.pri.mapper.uniemens;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.custom.uniemens.GpxDTOInpsdatiretrPart10;
import it.saga.pubblici.personale.dac.GpxDACInpsdatiretr;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class GpxInpsdatiretrPart10MapperImpl extends GpxInpsdatiretrPart10Mapper {

    /**
     * The helper mappers are fetched through MapStruct's Mappers factory when this instance is
     * built, not injected, and every conversion below shares these three fields.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );
    private final GpxInpsversrecMapper gpxInpsversrecMapper = Mappers.getMapper( GpxInpsversrecMapper.class );

    @Override
    public GpxDTOInpsdatiretrPart10[] toDTO(GpxDACInpsdatiretr[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOInpsdatiretrPart10[] gpxDTOInpsdatiretrPart10Tmp = new GpxDTOInpsdatiretrPart10[dacs.length];
        // This is called once for the whole batch, with the still-empty output array and all
        // source DACs, before any element is converted. An empty input still reaches this call and
        // then returns a zero-length array.
        cdtMapper.loadUserLogCache( gpxDTOInpsdatiretrPart10Tmp, dacs );
        int i = 0;
        for ( GpxDACInpsdatiretr gpxDACInpsdatiretr : dacs ) {
            // A null element comes back null from the single-object toDTO, so the input {a, null,
            // b} gives {A, null, B}, still length 3.
            gpxDTOInpsdatiretrPart10Tmp[i] = toDTO( gpxDACInpsdatiretr );
            i++;
        }

        return gpxDTOInpsdatiretrPart10Tmp;
    }

    @Override
    public List<GpxDTOInpsdatiretrPart10> toDTO(List<GpxDACInpsdatiretr> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOInpsdatiretrPart10> list = new ArrayList<GpxDTOInpsdatiretrPart10>( dacs.size() );
        // This is the same batch call as in the array form, here given the empty list. The
        // capacity matches the input, but the list grows only through add.
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACInpsdatiretr gpxDACInpsdatiretr : dacs ) {
            list.add( toDTO( gpxDACInpsdatiretr ) );
        }

        return list;
    }

    @Override
    public List<GpxDTOInpsdatiretrPart10> toDTOList(GpxDACInpsdatiretr[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOInpsdatiretrPart10> list = new ArrayList<GpxDTOInpsdatiretrPart10>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACInpsdatiretr gpxDACInpsdatiretr : dacs ) {
            list.add( toDTO( gpxDACInpsdatiretr ) );
        }

        return list;
    }

    @Override
    public GpxDTOInpsdatiretrPart10[] toDTOArray(List<GpxDACInpsdatiretr> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOInpsdatiretrPart10[] gpxDTOInpsdatiretrPart10Tmp = new GpxDTOInpsdatiretrPart10[dacs.size()];
        cdtMapper.loadUserLogCache( gpxDTOInpsdatiretrPart10Tmp, dacs );
        int i = 0;
        for ( GpxDACInpsdatiretr gpxDACInpsdatiretr : dacs ) {
            gpxDTOInpsdatiretrPart10Tmp[i] = toDTO( gpxDACInpsdatiretr );
            i++;
        }

        return gpxDTOInpsdatiretrPart10Tmp;
    }

    @Override
    public GpxDACInpsdatiretr[] toDAC(GpxDTOInpsdatiretrPart10[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        // The DAC direction makes no loadUserLogCache call; each element goes straight to the
        // single-object toDAC.
        GpxDACInpsdatiretr[] gpxDACInpsdatiretrTmp = new GpxDACInpsdatiretr[dtos.length];
        int i = 0;
        for ( GpxDTOInpsdatiretrPart10 gpxDTOInpsdatiretrPart10 : dtos ) {
            gpxDACInpsdatiretrTmp[i] = toDAC( gpxDTOInpsdatiretrPart10 );
            i++;
        }

        return gpxDACInpsdatiretrTmp;
    }

    @Override
    public List<GpxDACInpsdatiretr> toDAC(List<GpxDTOInpsdatiretrPart10> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACInpsdatiretr> list = new ArrayList<GpxDACInpsdatiretr>( dtos.size() );
        for ( GpxDTOInpsdatiretrPart10 gpxDTOInpsdatiretrPart10 : dtos ) {
            list.add( toDAC( gpxDTOInpsdatiretrPart10 ) );
        }

        return list;
    }

    @Override
    public List<GpxDACInpsdatiretr> toDACList(GpxDTOInpsdatiretrPart10[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACInpsdatiretr> list = new ArrayList<GpxDACInpsdatiretr>( dtos.length );
        for ( GpxDTOInpsdatiretrPart10 gpxDTOInpsdatiretrPart10 : dtos ) {
            list.add( toDAC( gpxDTOInpsdatiretrPart10 ) );
        }

        return list;
    }

    @Override
    public GpxDACInpsdatiretr[] toDACArray(List<GpxDTOInpsdatiretrPart10> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACInpsdatiretr[] gpxDACInpsdatiretrTmp = new GpxDACInpsdatiretr[dtos.size()];
        int i = 0;
        for ( GpxDTOInpsdatiretrPart10 gpxDTOInpsdatiretrPart10 : dtos ) {
            gpxDACInpsdatiretrTmp[i] = toDAC( gpxDTOInpsdatiretrPart10 );
            i++;
        }

        return gpxDACInpsdatiretrTmp;
    }

    @Override
    public GpxDACInpsdatiretr copyFieldsFromDtoToDac(GpxDTOInpsdatiretrPart10 dto, GpxDACInpsdatiretr dac) throws WebException {
        // A null dto returns null and leaves dac untouched. Otherwise dac must be non-null,
        // because its setters are called, and that same instance is returned after being
        // overwritten field by field.
        if ( dto == null ) {
            return null;
        }
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, dac );
        // resolveFakeProxy runs before any setter, so the copies below are applied on top of
        // whatever it did to dac.
        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setImpIndmat1fascia( dto.getImpIndmat1fascia() );
        dac.setImpIndmat2fascia( dto.getImpIndmat2fascia() );
        dac.setImpIndcongpar( dto.getImpIndcongpar() );
        dac.setImpIndallatt( dto.getImpIndallatt() );
        // Both nested arrays go through gpxInpsversrecMapper, so that mapper, not this class,
        // decides how a null or empty nested value is converted.
        dac.setArrayInpsversrecMATD( gpxInpsversrecMapper.toDAC( dto.getArrayInpsversrecMATD() ) );
        dac.setArrayInpsversrecMATC( gpxInpsversrecMapper.toDAC( dto.getArrayInpsversrecMATC() ) );

        return dac;
    }

    @Override
    public GpxDTOInpsdatiretrPart10 toDTO(GpxDACInpsdatiretr dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        GpxDTOInpsdatiretrPart10 gpxDTOInpsdatiretrPart10 = new GpxDTOInpsdatiretrPart10();
        // resolveProxy receives the fresh empty DTO and the DAC. A non-null result is returned as
        // is, which skips every copy below and the final resolveToString call; only a null result
        // leads to a DTO filled here.
        GpxDTOInpsdatiretrPart10 target = (GpxDTOInpsdatiretrPart10) cdtMapper.resolveProxy( gpxDTOInpsdatiretrPart10, dac );
        if ( target != null ) {
            return target;
        }

        gpxDTOInpsdatiretrPart10.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        gpxDTOInpsdatiretrPart10.setCRUD( dac.getCRUD() );
        gpxDTOInpsdatiretrPart10.setPkid( dac.getPkid() );
        gpxDTOInpsdatiretrPart10.setImpIndmat1fascia( dac.getImpIndmat1fascia() );
        gpxDTOInpsdatiretrPart10.setImpIndmat2fascia( dac.getImpIndmat2fascia() );
        gpxDTOInpsdatiretrPart10.setImpIndcongpar( dac.getImpIndcongpar() );
        gpxDTOInpsdatiretrPart10.setImpIndallatt( dac.getImpIndallatt() );
        gpxDTOInpsdatiretrPart10.setArrayInpsversrecMATD( gpxInpsversrecMapper.toDTO( dac.getArrayInpsversrecMATD() ) );
        gpxDTOInpsdatiretrPart10.setArrayInpsversrecMATC( gpxInpsversrecMapper.toDTO( dac.getArrayInpsversrecMATC() ) );
        // This static call comes last, after every field and both nested arrays are set, so it
        // sees the complete DTO alongside its source DAC.
        CdtMapper.resolveToString( gpxDTOInpsdatiretrPart10, dac );

        return gpxDTOInpsdatiretrPart10;
    }

    @Override
    public GpxDACInpsdatiretr toDAC(GpxDTOInpsdatiretrPart10 dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // The target is not created here but obtained from cdtMapper.lookup, keyed by the dto and
        // the DAC class. The result is cast and written to directly, so the returned object is
        // whatever lookup supplied.
        GpxDACInpsdatiretr gpxDACInpsdatiretr = (GpxDACInpsdatiretr) cdtMapper.lookup( dto, GpxDACInpsdatiretr.class );
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, gpxDACInpsdatiretr );
        // As in copyFieldsFromDtoToDac, resolveFakeProxy has already run on the looked-up DAC, so
        // these copies take effect after it.
        gpxDACInpsdatiretr.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        gpxDACInpsdatiretr.setPkid( dto.getPkid() );
        gpxDACInpsdatiretr.setCRUD( dto.getCRUD() );
        gpxDACInpsdatiretr.setImpIndmat1fascia( dto.getImpIndmat1fascia() );
        gpxDACInpsdatiretr.setImpIndmat2fascia( dto.getImpIndmat2fascia() );
        gpxDACInpsdatiretr.setImpIndcongpar( dto.getImpIndcongpar() );
        gpxDACInpsdatiretr.setImpIndallatt( dto.getImpIndallatt() );
        gpxDACInpsdatiretr.setArrayInpsversrecMATD( gpxInpsversrecMapper.toDAC( dto.getArrayInpsversrecMATD() ) );
        gpxDACInpsdatiretr.setArrayInpsversrecMATC( gpxInpsversrecMapper.toDAC( dto.getArrayInpsversrecMATC() ) );

        return gpxDACInpsdatiretr;
    }
}
