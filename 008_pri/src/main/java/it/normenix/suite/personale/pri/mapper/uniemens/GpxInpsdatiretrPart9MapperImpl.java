/*
 * Converts GpxDACInpsdatiretr to and from GpxDTOInpsdatiretrPart9, which carries messages, pkid,
 * CRUD, ImpIndmal, ImpIndmal8788 and arrayInpsversrecMALC. The collection methods in both
 * directions defer to the single-object toDTO and toDAC, which do all the field copying. The
 * arrayInpsversrecMALC rows use gpxInpsversrecMapper, the same helper type the Part7 mapper uses
 * for arrayInpsversrecFDLP. DAC properties outside this set are left as they are whenever a DTO is
 * written back.
 */
package it.normenix.suite.personale.pri.mapper.uniemens;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.custom.uniemens.GpxDTOInpsdatiretrPart9;
import it.saga.pubblici.personale.dac.GpxDACInpsdatiretr;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class GpxInpsdatiretrPart9MapperImpl extends GpxInpsdatiretrPart9Mapper {

    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );
    private final GpxInpsversrecMapper gpxInpsversrecMapper = Mappers.getMapper( GpxInpsversrecMapper.class );

    @Override
    public GpxDTOInpsdatiretrPart9[] toDTO(GpxDACInpsdatiretr[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOInpsdatiretrPart9[] gpxDTOInpsdatiretrPart9Tmp = new GpxDTOInpsdatiretrPart9[dacs.length];
        // Before any element is mapped, cdtMapper.loadUserLogCache receives the empty result array
        // and the source. With two DACs it runs once, and then toDTO runs twice.
        cdtMapper.loadUserLogCache( gpxDTOInpsdatiretrPart9Tmp, dacs );
        int i = 0;
        for ( GpxDACInpsdatiretr gpxDACInpsdatiretr : dacs ) {
            gpxDTOInpsdatiretrPart9Tmp[i] = toDTO( gpxDACInpsdatiretr );
            i++;
        }

        return gpxDTOInpsdatiretrPart9Tmp;
    }

    @Override
    public List<GpxDTOInpsdatiretrPart9> toDTO(List<GpxDACInpsdatiretr> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        // With an empty dacs list the result is an empty list, produced after one loadUserLogCache
        // call.
        List<GpxDTOInpsdatiretrPart9> list = new ArrayList<GpxDTOInpsdatiretrPart9>( dacs.size() );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACInpsdatiretr gpxDACInpsdatiretr : dacs ) {
            list.add( toDTO( gpxDACInpsdatiretr ) );
        }

        return list;
    }

    @Override
    public List<GpxDTOInpsdatiretrPart9> toDTOList(GpxDACInpsdatiretr[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOInpsdatiretrPart9> list = new ArrayList<GpxDTOInpsdatiretrPart9>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACInpsdatiretr gpxDACInpsdatiretr : dacs ) {
            list.add( toDTO( gpxDACInpsdatiretr ) );
        }

        return list;
    }

    @Override
    public GpxDTOInpsdatiretrPart9[] toDTOArray(List<GpxDACInpsdatiretr> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        // The index i advances in step with the iterator, so element k of dacs lands in slot k.
        GpxDTOInpsdatiretrPart9[] gpxDTOInpsdatiretrPart9Tmp = new GpxDTOInpsdatiretrPart9[dacs.size()];
        cdtMapper.loadUserLogCache( gpxDTOInpsdatiretrPart9Tmp, dacs );
        int i = 0;
        for ( GpxDACInpsdatiretr gpxDACInpsdatiretr : dacs ) {
            gpxDTOInpsdatiretrPart9Tmp[i] = toDTO( gpxDACInpsdatiretr );
            i++;
        }

        return gpxDTOInpsdatiretrPart9Tmp;
    }

    @Override
    public GpxDACInpsdatiretr[] toDAC(GpxDTOInpsdatiretrPart9[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        // Each DTO goes through the single-object toDAC, and a null DTO yields a null DAC in the
        // same slot. No user-log step runs in this direction.
        GpxDACInpsdatiretr[] gpxDACInpsdatiretrTmp = new GpxDACInpsdatiretr[dtos.length];
        int i = 0;
        for ( GpxDTOInpsdatiretrPart9 gpxDTOInpsdatiretrPart9 : dtos ) {
            gpxDACInpsdatiretrTmp[i] = toDAC( gpxDTOInpsdatiretrPart9 );
            i++;
        }

        return gpxDACInpsdatiretrTmp;
    }

    @Override
    public List<GpxDACInpsdatiretr> toDAC(List<GpxDTOInpsdatiretrPart9> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACInpsdatiretr> list = new ArrayList<GpxDACInpsdatiretr>( dtos.size() );
        for ( GpxDTOInpsdatiretrPart9 gpxDTOInpsdatiretrPart9 : dtos ) {
            list.add( toDAC( gpxDTOInpsdatiretrPart9 ) );
        }

        return list;
    }

    @Override
    public List<GpxDACInpsdatiretr> toDACList(GpxDTOInpsdatiretrPart9[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACInpsdatiretr> list = new ArrayList<GpxDACInpsdatiretr>( dtos.length );
        for ( GpxDTOInpsdatiretrPart9 gpxDTOInpsdatiretrPart9 : dtos ) {
            list.add( toDAC( gpxDTOInpsdatiretrPart9 ) );
        }

        return list;
    }

    @Override
    public GpxDACInpsdatiretr[] toDACArray(List<GpxDTOInpsdatiretrPart9> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACInpsdatiretr[] gpxDACInpsdatiretrTmp = new GpxDACInpsdatiretr[dtos.size()];
        int i = 0;
        for ( GpxDTOInpsdatiretrPart9 gpxDTOInpsdatiretrPart9 : dtos ) {
            gpxDACInpsdatiretrTmp[i] = toDAC( gpxDTOInpsdatiretrPart9 );
            i++;
        }

        return gpxDACInpsdatiretrTmp;
    }

    /**
     * Takes the target DAC from the caller, writes the six mapped values onto it and returns it.
     * When dto is null it returns null without touching dac.
     */
    @Override
    public GpxDACInpsdatiretr copyFieldsFromDtoToDac(GpxDTOInpsdatiretrPart9 dto, GpxDACInpsdatiretr dac) throws WebException {
        if ( dto == null ) {
            return null;
        }
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, dac );
        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setImpIndmal( dto.getImpIndmal() );
        dac.setImpIndmal8788( dto.getImpIndmal8788() );
        // The arrayInpsversrecMALC rows are converted as a whole array by
        // gpxInpsversrecMapper.toDAC, so the per-row rules come from that mapper.
        dac.setArrayInpsversrecMALC( gpxInpsversrecMapper.toDAC( dto.getArrayInpsversrecMALC() ) );

        return dac;
    }

    /**
     * The result is either the object resolveProxy returns for the fresh DTO and the DAC or, when
     * that is null, the fresh DTO filled from the DAC.
     */
    @Override
    public GpxDTOInpsdatiretrPart9 toDTO(GpxDACInpsdatiretr dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        GpxDTOInpsdatiretrPart9 gpxDTOInpsdatiretrPart9 = new GpxDTOInpsdatiretrPart9();
        GpxDTOInpsdatiretrPart9 target = (GpxDTOInpsdatiretrPart9) cdtMapper.resolveProxy( gpxDTOInpsdatiretrPart9, dac );
        if ( target != null ) {
            return target;
        }

        gpxDTOInpsdatiretrPart9.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        gpxDTOInpsdatiretrPart9.setCRUD( dac.getCRUD() );
        gpxDTOInpsdatiretrPart9.setPkid( dac.getPkid() );
        gpxDTOInpsdatiretrPart9.setImpIndmal( dac.getImpIndmal() );
        gpxDTOInpsdatiretrPart9.setImpIndmal8788( dac.getImpIndmal8788() );
        gpxDTOInpsdatiretrPart9.setArrayInpsversrecMALC( gpxInpsversrecMapper.toDTO( dac.getArrayInpsversrecMALC() ) );
        // Placed after the arrayInpsversrecMALC conversion, so it sees a fully populated DTO.
        CdtMapper.resolveToString( gpxDTOInpsdatiretrPart9, dac );

        return gpxDTOInpsdatiretrPart9;
    }

    /**
     * Starts from the DAC that cdtMapper.lookup returns for the DTO. The values of the fields
     * below are replaced, while fields belonging to other parts are not written.
     */
    @Override
    public GpxDACInpsdatiretr toDAC(GpxDTOInpsdatiretrPart9 dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        GpxDACInpsdatiretr gpxDACInpsdatiretr = (GpxDACInpsdatiretr) cdtMapper.lookup( dto, GpxDACInpsdatiretr.class );
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, gpxDACInpsdatiretr );
        gpxDACInpsdatiretr.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        gpxDACInpsdatiretr.setPkid( dto.getPkid() );
        gpxDACInpsdatiretr.setCRUD( dto.getCRUD() );
        gpxDACInpsdatiretr.setImpIndmal( dto.getImpIndmal() );
        gpxDACInpsdatiretr.setImpIndmal8788( dto.getImpIndmal8788() );
        gpxDACInpsdatiretr.setArrayInpsversrecMALC( gpxInpsversrecMapper.toDAC( dto.getArrayInpsversrecMALC() ) );

        return gpxDACInpsdatiretr;
    }
}
