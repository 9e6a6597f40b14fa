/*
 * Converts between GpxDACCunota2022 and GpxDTOCunota2022 for single objects, arrays and lists in
 * both directions. The batch methods only iterate and delegate to the single-object toDTO and
 * toDAC. Those two methods, together with copyFieldsFromDtoToDac, copy the three description
 * fields and the two quantity fields unchanged. Messages, user ids, the Cua link and the common
 * audit values go through msgMessagesMapper and cdtMapper.
 */
package it.normenix.suite.personale.pri.mapper.CU.CU2022;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.CU.CU2022.GpxDTOCunota2022;
import it.saga.pubblici.personale.dac.cu.cu2022.GpxDACCua2022;
import it.saga.pubblici.personale.dac.cu.cu2022.GpxDACCunota2022;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class GpxCunota2022MapperImpl extends GpxCunota2022Mapper {

    /**
     * Each instance gets its own helper mappers from Mappers.getMapper, and every conversion below
     * that is not a plain copy goes through them.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    @Override
    public GpxDTOCunota2022[] toDTO(GpxDACCunota2022[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOCunota2022[] gpxDTOCunota2022Tmp = new GpxDTOCunota2022[dacs.length];
        // The cache call runs once per batch, before the loop, with the empty target and all
        // source elements. Only the DAC-to-DTO batch methods make it.
        cdtMapper.loadUserLogCache( gpxDTOCunota2022Tmp, dacs );
        int i = 0;
        for ( GpxDACCunota2022 gpxDACCunota2022 : dacs ) {
            gpxDTOCunota2022Tmp[i] = toDTO( gpxDACCunota2022 );
            i++;
        }

        return gpxDTOCunota2022Tmp;
    }

    @Override
    public List<GpxDTOCunota2022> toDTO(List<GpxDACCunota2022> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOCunota2022> list = new ArrayList<GpxDTOCunota2022>( dacs.size() );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCunota2022 gpxDACCunota2022 : dacs ) {
            list.add( toDTO( gpxDACCunota2022 ) );
        }

        return list;
    }

    @Override
    public List<GpxDTOCunota2022> toDTOList(GpxDACCunota2022[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOCunota2022> list = new ArrayList<GpxDTOCunota2022>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCunota2022 gpxDACCunota2022 : dacs ) {
            list.add( toDTO( gpxDACCunota2022 ) );
        }

        return list;
    }

    @Override
    public GpxDTOCunota2022[] toDTOArray(List<GpxDACCunota2022> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOCunota2022[] gpxDTOCunota2022Tmp = new GpxDTOCunota2022[dacs.size()];
        cdtMapper.loadUserLogCache( gpxDTOCunota2022Tmp, dacs );
        int i = 0;
        for ( GpxDACCunota2022 gpxDACCunota2022 : dacs ) {
            gpxDTOCunota2022Tmp[i] = toDTO( gpxDACCunota2022 );
            i++;
        }

        return gpxDTOCunota2022Tmp;
    }

    @Override
    public GpxDACCunota2022[] toDAC(GpxDTOCunota2022[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACCunota2022[] gpxDACCunota2022Tmp = new GpxDACCunota2022[dtos.length];
        int i = 0;
        for ( GpxDTOCunota2022 gpxDTOCunota2022 : dtos ) {
            gpxDACCunota2022Tmp[i] = toDAC( gpxDTOCunota2022 );
            i++;
        }

        return gpxDACCunota2022Tmp;
    }

    @Override
    public List<GpxDACCunota2022> toDAC(List<GpxDTOCunota2022> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACCunota2022> list = new ArrayList<GpxDACCunota2022>( dtos.size() );
        for ( GpxDTOCunota2022 gpxDTOCunota2022 : dtos ) {
            list.add( toDAC( gpxDTOCunota2022 ) );
        }

        return list;
    }

    @Override
    public List<GpxDACCunota2022> toDACList(GpxDTOCunota2022[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACCunota2022> list = new ArrayList<GpxDACCunota2022>( dtos.length );
        for ( GpxDTOCunota2022 gpxDTOCunota2022 : dtos ) {
            list.add( toDAC( gpxDTOCunota2022 ) );
        }

        return list;
    }

    @Override
    public GpxDACCunota2022[] toDACArray(List<GpxDTOCunota2022> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACCunota2022[] gpxDACCunota2022Tmp = new GpxDACCunota2022[dtos.size()];
        int i = 0;
        for ( GpxDTOCunota2022 gpxDTOCunota2022 : dtos ) {
            gpxDACCunota2022Tmp[i] = toDAC( gpxDTOCunota2022 );
            i++;
        }

        return gpxDACCunota2022Tmp;
    }

    @Override
    public GpxDACCunota2022 copyFieldsFromDtoToDac(GpxDTOCunota2022 dto, GpxDACCunota2022 dac) throws WebException {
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
        // The DAC holds user ids as Long, so each user-log value is resolved with Long as the
        // target type.
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        dac.setCountUpd( dto.getCountUpd() );
        dac.setDesNota3( dto.getDesNota3() );
        dac.setDesNota2( dto.getDesNota2() );
        dac.setDesNota( dto.getDesNota() );
        dac.setQtaRiga( dto.getQtaRiga() );
        dac.setQtaNota( dto.getQtaNota() );
        // Cua is resolved to a GpxDACCua2022 and cast, so a value of any other type would fail
        // with ClassCastException.
        dac.setCua( (GpxDACCua2022) cdtMapper.resolve( dto.getCua(), GpxDACCua2022.class ) );
        // FIX DATI COMUNI
        CdtMapper.resolveCountUpd( dto, dac );

        return dac;
    }

    @Override
    public GpxDTOCunota2022 toDTO(GpxDACCunota2022 dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        GpxDTOCunota2022 gpxDTOCunota2022 = new GpxDTOCunota2022();
        GpxDTOCunota2022 target = (GpxDTOCunota2022) cdtMapper.resolveProxy( gpxDTOCunota2022, dac );
        if ( target != null ) {
            return target;
        }

        gpxDTOCunota2022.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        gpxDTOCunota2022.setCRUD( dac.getCRUD() );
        gpxDTOCunota2022.setPkid( dac.getPkid() );
        gpxDTOCunota2022.setDataIns( dac.getDataIns() );
        gpxDTOCunota2022.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        gpxDTOCunota2022.setDataUpd( dac.getDataUpd() );
        gpxDTOCunota2022.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        gpxDTOCunota2022.setCountUpd( dac.getCountUpd() );
        gpxDTOCunota2022.setDesNota3( dac.getDesNota3() );
        gpxDTOCunota2022.setDesNota2( dac.getDesNota2() );
        gpxDTOCunota2022.setDesNota( dac.getDesNota() );
        gpxDTOCunota2022.setQtaRiga( dac.getQtaRiga() );
        gpxDTOCunota2022.setQtaNota( dac.getQtaNota() );
        gpxDTOCunota2022.setCua( CdtMapper.toCdtDTOPkLite( dac.getCua() ) );
        // Runs after every setter, so it receives the complete DTO.
        CdtMapper.resolveToString( gpxDTOCunota2022, dac );

        return gpxDTOCunota2022;
    }

    @Override
    public GpxDACCunota2022 toDAC(GpxDTOCunota2022 dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        GpxDACCunota2022 gpxDACCunota2022 = (GpxDACCunota2022) cdtMapper.lookup( dto, GpxDACCunota2022.class );
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, gpxDACCunota2022 );
        gpxDACCunota2022.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        gpxDACCunota2022.setPkid( dto.getPkid() );
        gpxDACCunota2022.setCRUD( dto.getCRUD() );
        gpxDACCunota2022.setDataIns( dto.getDataIns() );
        gpxDACCunota2022.setDataUpd( dto.getDataUpd() );
        gpxDACCunota2022.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        gpxDACCunota2022.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        gpxDACCunota2022.setCountUpd( dto.getCountUpd() );
        gpxDACCunota2022.setDesNota3( dto.getDesNota3() );
        gpxDACCunota2022.setDesNota2( dto.getDesNota2() );
        gpxDACCunota2022.setDesNota( dto.getDesNota() );
        gpxDACCunota2022.setQtaRiga( dto.getQtaRiga() );
        gpxDACCunota2022.setQtaNota( dto.getQtaNota() );
        gpxDACCunota2022.setCua( (GpxDACCua2022) cdtMapper.resolve( dto.getCua(), GpxDACCua2022.class ) );
        // FIX DATI COMUNI
        CdtMapper.resolveCountUpd( dto, gpxDACCunota2022 );

        return gpxDACCunota2022;
    }
}
