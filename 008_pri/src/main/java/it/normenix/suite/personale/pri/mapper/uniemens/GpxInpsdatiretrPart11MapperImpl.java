/*
 * Converts GpxDACInpsdatiretr objects to and from GpxDTOInpsdatiretrPart11, either singly or as
 * arrays and lists in every array/list combination. Collection methods return null for null input
 * and otherwise allocate output of the input's size. They then convert each element in order
 * through the single-object toDTO or toDAC, keeping element positions. DTO conversion starts with
 * one cdtMapper.loadUserLogCache call for the batch and may return a DTO supplied by
 * cdtMapper.resolveProxy. DAC conversion writes into the object returned by cdtMapper.lookup. The
 * copied state is messages, pkid, CRUD, one amount field and three nested arrays: two through
 * gpxInpsversrecMapper and one through gpxInpsorecigMapper.
 */
package it.normenix.suite.personale.pri.mapper.uniemens;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.custom.uniemens.GpxDTOInpsdatiretrPart11;
import it.saga.pubblici.personale.dac.GpxDACInpsdatiretr;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class GpxInpsdatiretrPart11MapperImpl extends GpxInpsdatiretrPart11Mapper {

    /**
     * Four helper mappers are resolved through MapStruct's Mappers factory at construction and
     * shared by every method of this instance.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );
    private final GpxInpsorecigMapper gpxInpsorecigMapper = Mappers.getMapper( GpxInpsorecigMapper.class );
    private final GpxInpsversrecMapper gpxInpsversrecMapper = Mappers.getMapper( GpxInpsversrecMapper.class );

    @Override
    public GpxDTOInpsdatiretrPart11[] toDTO(GpxDACInpsdatiretr[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOInpsdatiretrPart11[] gpxDTOInpsdatiretrPart11Tmp = new GpxDTOInpsdatiretrPart11[dacs.length];
        // This runs once per batch, before the loop, with the empty output array and all source
        // DACs. An empty input still makes this call and yields a zero-length array.
        cdtMapper.loadUserLogCache( gpxDTOInpsdatiretrPart11Tmp, dacs );
        int i = 0;
        for ( GpxDACInpsdatiretr gpxDACInpsdatiretr : dacs ) {
            // The counter advances with the loop, so a null source element leaves null at the same
            // index, since the single-object toDTO returns null for it.
            gpxDTOInpsdatiretrPart11Tmp[i] = toDTO( gpxDACInpsdatiretr );
            i++;
        }

        return gpxDTOInpsdatiretrPart11Tmp;
    }

    @Override
    public List<GpxDTOInpsdatiretrPart11> toDTO(List<GpxDACInpsdatiretr> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOInpsdatiretrPart11> list = new ArrayList<GpxDTOInpsdatiretrPart11>( dacs.size() );
        // This is the same batch call as in the array form, with the empty list as target.
        // Elements are then appended in source order.
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACInpsdatiretr gpxDACInpsdatiretr : dacs ) {
            list.add( toDTO( gpxDACInpsdatiretr ) );
        }

        return list;
    }

    @Override
    public List<GpxDTOInpsdatiretrPart11> toDTOList(GpxDACInpsdatiretr[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOInpsdatiretrPart11> list = new ArrayList<GpxDTOInpsdatiretrPart11>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACInpsdatiretr gpxDACInpsdatiretr : dacs ) {
            list.add( toDTO( gpxDACInpsdatiretr ) );
        }

        return list;
    }

    @Override
    public GpxDTOInpsdatiretrPart11[] toDTOArray(List<GpxDACInpsdatiretr> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOInpsdatiretrPart11[] gpxDTOInpsdatiretrPart11Tmp = new GpxDTOInpsdatiretrPart11[dacs.size()];
        cdtMapper.loadUserLogCache( gpxDTOInpsdatiretrPart11Tmp, dacs );
        int i = 0;
        for ( GpxDACInpsdatiretr gpxDACInpsdatiretr : dacs ) {
            gpxDTOInpsdatiretrPart11Tmp[i] = toDTO( gpxDACInpsdatiretr );
            i++;
        }

        return gpxDTOInpsdatiretrPart11Tmp;
    }

    @Override
    public GpxDACInpsdatiretr[] toDAC(GpxDTOInpsdatiretrPart11[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        // DAC conversions skip loadUserLogCache and delegate each element directly to the
        // single-object toDAC.
        GpxDACInpsdatiretr[] gpxDACInpsdatiretrTmp = new GpxDACInpsdatiretr[dtos.length];
        int i = 0;
        for ( GpxDTOInpsdatiretrPart11 gpxDTOInpsdatiretrPart11 : dtos ) {
            gpxDACInpsdatiretrTmp[i] = toDAC( gpxDTOInpsdatiretrPart11 );
            i++;
        }

        return gpxDACInpsdatiretrTmp;
    }

    @Override
    public List<GpxDACInpsdatiretr> toDAC(List<GpxDTOInpsdatiretrPart11> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACInpsdatiretr> list = new ArrayList<GpxDACInpsdatiretr>( dtos.size() );
        for ( GpxDTOInpsdatiretrPart11 gpxDTOInpsdatiretrPart11 : dtos ) {
            list.add( toDAC( gpxDTOInpsdatiretrPart11 ) );
        }

        return list;
    }

    @Override
    public List<GpxDACInpsdatiretr> toDACList(GpxDTOInpsdatiretrPart11[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACInpsdatiretr> list = new ArrayList<GpxDACInpsdatiretr>( dtos.length );
        for ( GpxDTOInpsdatiretrPart11 gpxDTOInpsdatiretrPart11 : dtos ) {
            list.add( toDAC( gpxDTOInpsdatiretrPart11 ) );
        }

        return list;
    }

    @Override
    public GpxDACInpsdatiretr[] toDACArray(List<GpxDTOInpsdatiretrPart11> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACInpsdatiretr[] gpxDACInpsdatiretrTmp = new GpxDACInpsdatiretr[dtos.size()];
        int i = 0;
        for ( GpxDTOInpsdatiretrPart11 gpxDTOInpsdatiretrPart11 : dtos ) {
            gpxDACInpsdatiretrTmp[i] = toDAC( gpxDTOInpsdatiretrPart11 );
            i++;
        }

        return gpxDACInpsdatiretrTmp;
    }

    @Override
    public GpxDACInpsdatiretr copyFieldsFromDtoToDac(GpxDTOInpsdatiretrPart11 dto, GpxDACInpsdatiretr dac) throws WebException {
        // A null dto returns null without touching dac. For a non-null dto, dac must be non-null
        // because its setters are called; the caller's instance is updated in place and returned.
        if ( dto == null ) {
            return null;
        }
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, dac );
        // These copies follow resolveFakeProxy, so values set here overwrite whatever it changed
        // on dac.
        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setImpIndordinaria( dto.getImpIndordinaria() );
        // CIGOD and CIGOC both go through gpxInpsversrecMapper, while orecigO uses
        // gpxInpsorecigMapper. How each nested null is converted is up to those mappers.
        dac.setArrayInpsversrecCIGOD( gpxInpsversrecMapper.toDAC( dto.getArrayInpsversrecCIGOD() ) );
        dac.setArrayInpsversrecCIGOC( gpxInpsversrecMapper.toDAC( dto.getArrayInpsversrecCIGOC() ) );
        dac.setArrayInpsorecigO( gpxInpsorecigMapper.toDAC( dto.getArrayInpsorecigO() ) );

        return dac;
    }

    @Override
    public GpxDTOInpsdatiretrPart11 toDTO(GpxDACInpsdatiretr dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        GpxDTOInpsdatiretrPart11 gpxDTOInpsdatiretrPart11 = new GpxDTOInpsdatiretrPart11();
        // If resolveProxy returns a non-null object for the empty DTO and this DAC, that object is
        // the result. No field is copied and resolveToString is not called; only a null result
        // lets the code below fill the new DTO.
        GpxDTOInpsdatiretrPart11 target = (GpxDTOInpsdatiretrPart11) cdtMapper.resolveProxy( gpxDTOInpsdatiretrPart11, dac );
        if ( target != null ) {
            return target;
        }

        gpxDTOInpsdatiretrPart11.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        gpxDTOInpsdatiretrPart11.setCRUD( dac.getCRUD() );
        gpxDTOInpsdatiretrPart11.setPkid( dac.getPkid() );
        gpxDTOInpsdatiretrPart11.setImpIndordinaria( dac.getImpIndordinaria() );
        gpxDTOInpsdatiretrPart11.setArrayInpsversrecCIGOD( gpxInpsversrecMapper.toDTO( dac.getArrayInpsversrecCIGOD() ) );
        gpxDTOInpsdatiretrPart11.setArrayInpsversrecCIGOC( gpxInpsversrecMapper.toDTO( dac.getArrayInpsversrecCIGOC() ) );
        gpxDTOInpsdatiretrPart11.setArrayInpsorecigO( gpxInpsorecigMapper.toDTO( dac.getArrayInpsorecigO() ) );
        // This runs after all fields, including the three nested arrays, are set, so it is given
        // the finished DTO together with its source DAC.
        CdtMapper.resolveToString( gpxDTOInpsdatiretrPart11, dac );

        return gpxDTOInpsdatiretrPart11;
    }

    @Override
    public GpxDACInpsdatiretr toDAC(GpxDTOInpsdatiretrPart11 dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // The DAC is not created here but supplied by cdtMapper.lookup for this dto and the DAC
        // class. The cast result is filled and returned, so the caller gets the looked-up
        // instance.
        GpxDACInpsdatiretr gpxDACInpsdatiretr = (GpxDACInpsdatiretr) cdtMapper.lookup( dto, GpxDACInpsdatiretr.class );
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, gpxDACInpsdatiretr );
        // resolveFakeProxy has run on the looked-up DAC before this point, so the following copies
        // apply after its changes.
        gpxDACInpsdatiretr.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        gpxDACInpsdatiretr.setPkid( dto.getPkid() );
        gpxDACInpsdatiretr.setCRUD( dto.getCRUD() );
        gpxDACInpsdatiretr.setImpIndordinaria( dto.getImpIndordinaria() );
        gpxDACInpsdatiretr.setArrayInpsversrecCIGOD( gpxInpsversrecMapper.toDAC( dto.getArrayInpsversrecCIGOD() ) );
        gpxDACInpsdatiretr.setArrayInpsversrecCIGOC( gpxInpsversrecMapper.toDAC( dto.getArrayInpsversrecCIGOC() ) );
        gpxDACInpsdatiretr.setArrayInpsorecigO( gpxInpsorecigMapper.toDAC( dto.getArrayInpsorecigO() ) );

        return gpxDACInpsdatiretr;
    }
}
