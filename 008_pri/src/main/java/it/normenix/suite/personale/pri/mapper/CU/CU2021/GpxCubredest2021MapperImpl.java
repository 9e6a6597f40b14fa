/*
 * Converts GpxDACCubredest2021 records into GpxDTOCubredest2021 objects and back, one at a time or
 * as arrays and lists. Every batch method returns null for a null input, sizes its output from the
 * input, and hands each element to the single-element toDTO or toDAC, so element order and null
 * slots carry over unchanged. DTO-bound batches first pass the whole input and the still-empty
 * output to cdtMapper.loadUserLogCache; DAC-bound batches make no such call. Audit users, the
 * parent Cub reference, messages and proxy handling go through the two helper mappers, while the
 * four record-specific values are copied straight across.
 */
package it.normenix.suite.personale.pri.mapper.CU.CU2021;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.CU.CU2021.GpxDTOCubredest2021;
import it.saga.pubblici.personale.dac.cu.cu2021.GpxDACCub2021;
import it.saga.pubblici.personale.dac.cu.cu2021.GpxDACCubredest2021;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class GpxCubredest2021MapperImpl extends GpxCubredest2021Mapper {

    /**
     * Both helpers come from MapStruct's factory when this instance is built rather than by
     * injection, so the mapper works when created with new; cdtMapper covers proxies, lookup, user
     * ids and the Cub reference, and msgMessagesMapper the messages container.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    @Override
    public GpxDTOCubredest2021[] toDTO(GpxDACCubredest2021[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOCubredest2021[] gpxDTOCubredest2021Tmp = new GpxDTOCubredest2021[dacs.length];
        // Called once with the empty target and the full source before any element is converted,
        // so it always runs ahead of the per-element toCdtDTOUserLog calls.
        cdtMapper.loadUserLogCache( gpxDTOCubredest2021Tmp, dacs );
        // The for-each loop has no index, so i tracks the slot being written.
        int i = 0;
        for ( GpxDACCubredest2021 gpxDACCubredest2021 : dacs ) {
            gpxDTOCubredest2021Tmp[i] = toDTO( gpxDACCubredest2021 );
            i++;
        }

        return gpxDTOCubredest2021Tmp;
    }

    @Override
    public List<GpxDTOCubredest2021> toDTO(List<GpxDACCubredest2021> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOCubredest2021> list = new ArrayList<GpxDTOCubredest2021>( dacs.size() );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCubredest2021 gpxDACCubredest2021 : dacs ) {
            list.add( toDTO( gpxDACCubredest2021 ) );
        }

        return list;
    }

    @Override
    public List<GpxDTOCubredest2021> toDTOList(GpxDACCubredest2021[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOCubredest2021> list = new ArrayList<GpxDTOCubredest2021>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCubredest2021 gpxDACCubredest2021 : dacs ) {
            list.add( toDTO( gpxDACCubredest2021 ) );
        }

        return list;
    }

    @Override
    public GpxDTOCubredest2021[] toDTOArray(List<GpxDACCubredest2021> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOCubredest2021[] gpxDTOCubredest2021Tmp = new GpxDTOCubredest2021[dacs.size()];
        cdtMapper.loadUserLogCache( gpxDTOCubredest2021Tmp, dacs );
        int i = 0;
        for ( GpxDACCubredest2021 gpxDACCubredest2021 : dacs ) {
            gpxDTOCubredest2021Tmp[i] = toDTO( gpxDACCubredest2021 );
            i++;
        }

        return gpxDTOCubredest2021Tmp;
    }

    @Override
    public GpxDACCubredest2021[] toDAC(GpxDTOCubredest2021[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACCubredest2021[] gpxDACCubredest2021Tmp = new GpxDACCubredest2021[dtos.length];
        int i = 0;
        for ( GpxDTOCubredest2021 gpxDTOCubredest2021 : dtos ) {
            gpxDACCubredest2021Tmp[i] = toDAC( gpxDTOCubredest2021 );
            i++;
        }

        return gpxDACCubredest2021Tmp;
    }

    @Override
    public List<GpxDACCubredest2021> toDAC(List<GpxDTOCubredest2021> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACCubredest2021> list = new ArrayList<GpxDACCubredest2021>( dtos.size() );
        for ( GpxDTOCubredest2021 gpxDTOCubredest2021 : dtos ) {
            list.add( toDAC( gpxDTOCubredest2021 ) );
        }

        return list;
    }

    @Override
    public List<GpxDACCubredest2021> toDACList(GpxDTOCubredest2021[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACCubredest2021> list = new ArrayList<GpxDACCubredest2021>( dtos.length );
        for ( GpxDTOCubredest2021 gpxDTOCubredest2021 : dtos ) {
            list.add( toDAC( gpxDTOCubredest2021 ) );
        }

        return list;
    }

    @Override
    public GpxDACCubredest2021[] toDACArray(List<GpxDTOCubredest2021> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACCubredest2021[] gpxDACCubredest2021Tmp = new GpxDACCubredest2021[dtos.size()];
        int i = 0;
        for ( GpxDTOCubredest2021 gpxDTOCubredest2021 : dtos ) {
            gpxDACCubredest2021Tmp[i] = toDAC( gpxDTOCubredest2021 );
            i++;
        }

        return gpxDACCubredest2021Tmp;
    }

    @Override
    public GpxDACCubredest2021 copyFieldsFromDtoToDac(GpxDTOCubredest2021 dto, GpxDACCubredest2021 dac) throws WebException {
        if ( dto == null ) {
            return null;
        }
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, dac );
        // These setters run after resolveFakeProxy, so any of these fields it may have set are
        // replaced by the values below.
        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setDataIns( dto.getDataIns() );
        dac.setDataUpd( dto.getDataUpd() );
        // The DAC keeps the insert and update users as Long, so the DTO's user values are resolved
        // to Long through cdtMapper.
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        dac.setCountUpd( dto.getCountUpd() );
        dac.setImp380( dto.getImp380() );
        dac.setImp379( dto.getImp379() );
        dac.setQta378( dto.getQta378() );
        dac.setCod377( dto.getCod377() );
        // The parent reference goes back through cdtMapper.resolve and is cast to GpxDACCub2021;
        // on the way out toDTO only stores what toCdtDTOPkLite produced.
        dac.setCub( (GpxDACCub2021) cdtMapper.resolve( dto.getCub(), GpxDACCub2021.class ) );
        // FIX DATI COMUNI
        CdtMapper.resolveCountUpd( dto, dac );

        // resolveCountUpd runs after the plain count copy, so any update count it sets is the one
        // kept on the returned DAC.
        return dac;
    }

    @Override
    public GpxDTOCubredest2021 toDTO(GpxDACCubredest2021 dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        GpxDTOCubredest2021 gpxDTOCubredest2021 = new GpxDTOCubredest2021();
        GpxDTOCubredest2021 target = (GpxDTOCubredest2021) cdtMapper.resolveProxy( gpxDTOCubredest2021, dac );
        if ( target != null ) {
            return target;
        }

        gpxDTOCubredest2021.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        gpxDTOCubredest2021.setCRUD( dac.getCRUD() );
        gpxDTOCubredest2021.setPkid( dac.getPkid() );
        gpxDTOCubredest2021.setDataIns( dac.getDataIns() );
        // Insert and update users are turned into DTO form by toCdtDTOUserLog, which the batch
        // methods prepare for by calling loadUserLogCache first.
        gpxDTOCubredest2021.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        gpxDTOCubredest2021.setDataUpd( dac.getDataUpd() );
        gpxDTOCubredest2021.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        gpxDTOCubredest2021.setCountUpd( dac.getCountUpd() );
        gpxDTOCubredest2021.setImp380( dac.getImp380() );
        gpxDTOCubredest2021.setImp379( dac.getImp379() );
        gpxDTOCubredest2021.setQta378( dac.getQta378() );
        gpxDTOCubredest2021.setCod377( dac.getCod377() );
        // The parent Cub is reduced by the static toCdtDTOPkLite instead of being mapped in full.
        gpxDTOCubredest2021.setCub( CdtMapper.toCdtDTOPkLite( dac.getCub() ) );
        // Runs last, once every field is set, so it works on the complete DTO.
        CdtMapper.resolveToString( gpxDTOCubredest2021, dac );

        return gpxDTOCubredest2021;
    }

    @Override
    public GpxDACCubredest2021 toDAC(GpxDTOCubredest2021 dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        GpxDACCubredest2021 gpxDACCubredest2021 = (GpxDACCubredest2021) cdtMapper.lookup( dto, GpxDACCubredest2021.class );
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, gpxDACCubredest2021 );
        gpxDACCubredest2021.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        gpxDACCubredest2021.setPkid( dto.getPkid() );
        gpxDACCubredest2021.setCRUD( dto.getCRUD() );
        gpxDACCubredest2021.setDataIns( dto.getDataIns() );
        gpxDACCubredest2021.setDataUpd( dto.getDataUpd() );
        gpxDACCubredest2021.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        gpxDACCubredest2021.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        gpxDACCubredest2021.setCountUpd( dto.getCountUpd() );
        gpxDACCubredest2021.setImp380( dto.getImp380() );
        gpxDACCubredest2021.setImp379( dto.getImp379() );
        gpxDACCubredest2021.setQta378( dto.getQta378() );
        gpxDACCubredest2021.setCod377( dto.getCod377() );
        gpxDACCubredest2021.setCub( (GpxDACCub2021) cdtMapper.resolve( dto.getCub(), GpxDACCub2021.class ) );
        // FIX DATI COMUNI
        CdtMapper.resolveCountUpd( dto, gpxDACCubredest2021 );

        // As in copyFieldsFromDtoToDac, the update count settled by resolveCountUpd after the
        // plain copy is what the caller receives.
        return gpxDACCubredest2021;
    }
}
