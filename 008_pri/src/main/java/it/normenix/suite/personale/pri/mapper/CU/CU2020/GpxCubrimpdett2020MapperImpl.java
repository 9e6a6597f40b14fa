/*
 * Maps a detail record between its DAC and DTO forms. The record carries a link back to its
 * header, which is converted only as a reference, never as a full record. Array and list overloads
 * in each direction loop over the single-record toDTO and toDAC. Toward the DTO, loadUserLogCache
 * runs once per batch and resolveProxy may supply the whole result. Toward the DAC, the instance
 * comes from lookup or from the caller, resolveFakeProxy runs before the copies, and
 * resolveCountUpd runs after them.
 */
package it.normenix.suite.personale.pri.mapper.CU.CU2020;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.CU.CU2020.GpxDTOCubrimpdett2020;
import it.saga.pubblici.personale.dac.cu.cu2020.GpxDACCubrimp2020;
import it.saga.pubblici.personale.dac.cu.cu2020.GpxDACCubrimpdett2020;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * The header mapper calls this class for its detail collection; because this class does not call
 * back into the header mapper, a header-to-detail conversion always ends here.
 */
public class GpxCubrimpdett2020MapperImpl extends GpxCubrimpdett2020Mapper {

    /**
     * The single source of proxy, lookup, user-log and reference helpers for every method in this
     * class.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    /**
     * Converts the messages container, the first field each single-record method copies.
     */
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    @Override
    public GpxDTOCubrimpdett2020[] toDTO(GpxDACCubrimpdett2020[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOCubrimpdett2020[] gpxDTOCubrimpdett2020Tmp = new GpxDTOCubrimpdett2020[dacs.length];
        // Runs with the empty target before the loop, so its effect is in place before the first
        // toDTO call.
        cdtMapper.loadUserLogCache( gpxDTOCubrimpdett2020Tmp, dacs );
        // Counter for the output slot; two details fill slots 0 and 1 in source order.
        int i = 0;
        for ( GpxDACCubrimpdett2020 gpxDACCubrimpdett2020 : dacs ) {
            gpxDTOCubrimpdett2020Tmp[i] = toDTO( gpxDACCubrimpdett2020 );
            i++;
        }

        return gpxDTOCubrimpdett2020Tmp;
    }

    @Override
    public List<GpxDTOCubrimpdett2020> toDTO(List<GpxDACCubrimpdett2020> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOCubrimpdett2020> list = new ArrayList<GpxDTOCubrimpdett2020>( dacs.size() );
        // The same batch step as in the array overload, done before any element is converted.
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCubrimpdett2020 gpxDACCubrimpdett2020 : dacs ) {
            list.add( toDTO( gpxDACCubrimpdett2020 ) );
        }

        return list;
    }

    @Override
    public List<GpxDTOCubrimpdett2020> toDTOList(GpxDACCubrimpdett2020[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOCubrimpdett2020> list = new ArrayList<GpxDTOCubrimpdett2020>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCubrimpdett2020 gpxDACCubrimpdett2020 : dacs ) {
            list.add( toDTO( gpxDACCubrimpdett2020 ) );
        }

        return list;
    }

    @Override
    public GpxDTOCubrimpdett2020[] toDTOArray(List<GpxDACCubrimpdett2020> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOCubrimpdett2020[] gpxDTOCubrimpdett2020Tmp = new GpxDTOCubrimpdett2020[dacs.size()];
        cdtMapper.loadUserLogCache( gpxDTOCubrimpdett2020Tmp, dacs );
        int i = 0;
        for ( GpxDACCubrimpdett2020 gpxDACCubrimpdett2020 : dacs ) {
            gpxDTOCubrimpdett2020Tmp[i] = toDTO( gpxDACCubrimpdett2020 );
            i++;
        }

        return gpxDTOCubrimpdett2020Tmp;
    }

    @Override
    public GpxDACCubrimpdett2020[] toDAC(GpxDTOCubrimpdett2020[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACCubrimpdett2020[] gpxDACCubrimpdett2020Tmp = new GpxDACCubrimpdett2020[dtos.length];
        int i = 0;
        for ( GpxDTOCubrimpdett2020 gpxDTOCubrimpdett2020 : dtos ) {
            gpxDACCubrimpdett2020Tmp[i] = toDAC( gpxDTOCubrimpdett2020 );
            i++;
        }

        return gpxDACCubrimpdett2020Tmp;
    }

    @Override
    public List<GpxDACCubrimpdett2020> toDAC(List<GpxDTOCubrimpdett2020> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACCubrimpdett2020> list = new ArrayList<GpxDACCubrimpdett2020>( dtos.size() );
        for ( GpxDTOCubrimpdett2020 gpxDTOCubrimpdett2020 : dtos ) {
            list.add( toDAC( gpxDTOCubrimpdett2020 ) );
        }

        return list;
    }

    @Override
    public List<GpxDACCubrimpdett2020> toDACList(GpxDTOCubrimpdett2020[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACCubrimpdett2020> list = new ArrayList<GpxDACCubrimpdett2020>( dtos.length );
        for ( GpxDTOCubrimpdett2020 gpxDTOCubrimpdett2020 : dtos ) {
            list.add( toDAC( gpxDTOCubrimpdett2020 ) );
        }

        return list;
    }

    @Override
    public GpxDACCubrimpdett2020[] toDACArray(List<GpxDTOCubrimpdett2020> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACCubrimpdett2020[] gpxDACCubrimpdett2020Tmp = new GpxDACCubrimpdett2020[dtos.size()];
        int i = 0;
        for ( GpxDTOCubrimpdett2020 gpxDTOCubrimpdett2020 : dtos ) {
            gpxDACCubrimpdett2020Tmp[i] = toDAC( gpxDTOCubrimpdett2020 );
            i++;
        }

        return gpxDACCubrimpdett2020Tmp;
    }

    @Override
    public GpxDACCubrimpdett2020 copyFieldsFromDtoToDac(GpxDTOCubrimpdett2020 dto, GpxDACCubrimpdett2020 dac) throws WebException {
        if ( dto == null ) {
            return null;
        }
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, dac );
        // Follows resolveFakeProxy, so these copies overwrite any values it left in the same
        // fields.
        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setDataIns( dto.getDataIns() );
        dac.setDataUpd( dto.getDataUpd() );
        // User-log objects on the DTO become Long ids on the DAC.
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        // Copied plainly, then handed to resolveCountUpd at the end, which decides the final
        // counter.
        dac.setCountUpd( dto.getCountUpd() );
        // Only the header reference is resolved to a GpxDACCub2020 record; its fields and detail
        // collection are not touched from here.
        dac.setCubrimp( (GpxDACCubrimp2020) cdtMapper.resolve( dto.getCubrimp(), GpxDACCubrimp2020.class ) );
        // The numbered fields are copied unchanged, the same set and order as in toDTO and toDAC.
        dac.setCod484( dto.getCod484() );
        dac.setImp485( dto.getImp485() );
        dac.setCod486( dto.getCod486() );
        dac.setImp487( dto.getImp487() );
        dac.setImp488( dto.getImp488() );
        dac.setQta489aa( dto.getQta489aa() );
        dac.setQta489mm( dto.getQta489mm() );
        dac.setPrc490( dto.getPrc490() );
        dac.setImp491( dto.getImp491() );
        dac.setQta492( dto.getQta492() );
        dac.setDta493( dto.getDta493() );
        dac.setDta494( dto.getDta494() );
        dac.setCfs495( dto.getCfs495() );
        // FIX DATI COMUNI
        CdtMapper.resolveCountUpd( dto, dac );

        return dac;
    }

    @Override
    public GpxDTOCubrimpdett2020 toDTO(GpxDACCubrimpdett2020 dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        GpxDTOCubrimpdett2020 gpxDTOCubrimpdett2020 = new GpxDTOCubrimpdett2020();
        GpxDTOCubrimpdett2020 target = (GpxDTOCubrimpdett2020) cdtMapper.resolveProxy( gpxDTOCubrimpdett2020, dac );
        if ( target != null ) {
            return target;
        }

        // Reached only when resolveProxy returned null.
        gpxDTOCubrimpdett2020.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        gpxDTOCubrimpdett2020.setCRUD( dac.getCRUD() );
        gpxDTOCubrimpdett2020.setPkid( dac.getPkid() );
        gpxDTOCubrimpdett2020.setDataIns( dac.getDataIns() );
        // Each Long id becomes a user-log DTO, the reverse of the resolve calls toward the DAC.
        gpxDTOCubrimpdett2020.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        gpxDTOCubrimpdett2020.setDataUpd( dac.getDataUpd() );
        gpxDTOCubrimpdett2020.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        gpxDTOCubrimpdett2020.setCountUpd( dac.getCountUpd() );
        // The header becomes a light key object, which keeps the back-link from converting the
        // header and its details again.
        gpxDTOCubrimpdett2020.setCubrimp( CdtMapper.toCdtDTOPkLite( dac.getCubrimp() ) );
        // The numbered fields are copied unchanged; any paired fields are copied separately, not
        // combined.
        gpxDTOCubrimpdett2020.setCod484( dac.getCod484() );
        gpxDTOCubrimpdett2020.setImp485( dac.getImp485() );
        gpxDTOCubrimpdett2020.setCod486( dac.getCod486() );
        gpxDTOCubrimpdett2020.setImp487( dac.getImp487() );
        gpxDTOCubrimpdett2020.setImp488( dac.getImp488() );
        gpxDTOCubrimpdett2020.setQta489aa( dac.getQta489aa() );
        gpxDTOCubrimpdett2020.setQta489mm( dac.getQta489mm() );
        gpxDTOCubrimpdett2020.setPrc490( dac.getPrc490() );
        gpxDTOCubrimpdett2020.setImp491( dac.getImp491() );
        gpxDTOCubrimpdett2020.setQta492( dac.getQta492() );
        gpxDTOCubrimpdett2020.setDta493( dac.getDta493() );
        gpxDTOCubrimpdett2020.setDta494( dac.getDta494() );
        gpxDTOCubrimpdett2020.setCfs495( dac.getCfs495() );
        // Runs last, after every field is set, so it sees the complete DTO.
        CdtMapper.resolveToString( gpxDTOCubrimpdett2020, dac );

        return gpxDTOCubrimpdett2020;
    }

    @Override
    public GpxDACCubrimpdett2020 toDAC(GpxDTOCubrimpdett2020 dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // The cast assumes lookup returns an instance of the requested class.
        GpxDACCubrimpdett2020 gpxDACCubrimpdett2020 = (GpxDACCubrimpdett2020) cdtMapper.lookup( dto, GpxDACCubrimpdett2020.class );
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, gpxDACCubrimpdett2020 );
        gpxDACCubrimpdett2020.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        gpxDACCubrimpdett2020.setPkid( dto.getPkid() );
        gpxDACCubrimpdett2020.setCRUD( dto.getCRUD() );
        gpxDACCubrimpdett2020.setDataIns( dto.getDataIns() );
        gpxDACCubrimpdett2020.setDataUpd( dto.getDataUpd() );
        gpxDACCubrimpdett2020.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        gpxDACCubrimpdett2020.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        gpxDACCubrimpdett2020.setCountUpd( dto.getCountUpd() );
        // The header link is resolved as a reference, mirroring toCdtDTOPkLite in toDTO.
        gpxDACCubrimpdett2020.setCubrimp( (GpxDACCubrimp2020) cdtMapper.resolve( dto.getCubrimp(), GpxDACCubrimp2020.class ) );
        // The numbered fields are copied unchanged, the same set as in toDTO.
        gpxDACCubrimpdett2020.setCod484( dto.getCod484() );
        gpxDACCubrimpdett2020.setImp485( dto.getImp485() );
        gpxDACCubrimpdett2020.setCod486( dto.getCod486() );
        gpxDACCubrimpdett2020.setImp487( dto.getImp487() );
        gpxDACCubrimpdett2020.setImp488( dto.getImp488() );
        gpxDACCubrimpdett2020.setQta489aa( dto.getQta489aa() );
        gpxDACCubrimpdett2020.setQta489mm( dto.getQta489mm() );
        gpxDACCubrimpdett2020.setPrc490( dto.getPrc490() );
        gpxDACCubrimpdett2020.setImp491( dto.getImp491() );
        gpxDACCubrimpdett2020.setQta492( dto.getQta492() );
        gpxDACCubrimpdett2020.setDta493( dto.getDta493() );
        gpxDACCubrimpdett2020.setDta494( dto.getDta494() );
        gpxDACCubrimpdett2020.setCfs495( dto.getCfs495() );
        // FIX DATI COMUNI
        CdtMapper.resolveCountUpd( dto, gpxDACCubrimpdett2020 );

        // Returned only after resolveCountUpd has run on it.
        return gpxDACCubrimpdett2020;
    }
}
