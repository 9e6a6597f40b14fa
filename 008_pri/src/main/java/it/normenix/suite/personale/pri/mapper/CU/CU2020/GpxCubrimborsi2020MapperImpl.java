/*
 * Maps one kind of record between its DAC and DTO classes, field by field, and exposes array and
 * list overloads that delegate to the single-record toDTO and toDAC. Before looping, conversions
 * toward the DTO call loadUserLogCache once with the whole batch. Conversions toward the DAC skip
 * that call and instead resolve user ids and the parent reference per element. Each single-record
 * method brackets its copies between proxy handling and a closing helper call: resolveProxy or
 * resolveFakeProxy first, then resolveToString or resolveCountUpd last.
 */
package it.normenix.suite.personale.pri.mapper.CU.CU2020;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.CU.CU2020.GpxDTOCubrimborsi2020;
import it.saga.pubblici.personale.dac.cu.cu2020.GpxDACCub2020;
import it.saga.pubblici.personale.dac.cu.cu2020.GpxDACCubrimborsi2020;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * The abstract parent lists CdtMapper and MsgMessagesMapper as helpers, and this class keeps one
 * field for each.
 */
public class GpxCubrimborsi2020MapperImpl extends GpxCubrimborsi2020Mapper {

    /**
     * Supplies the proxy, lookup, user-log and reference helpers used throughout; it is fetched
     * through the MapStruct factory when the mapper is built.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    @Override
    public GpxDTOCubrimborsi2020[] toDTO(GpxDACCubrimborsi2020[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOCubrimborsi2020[] gpxDTOCubrimborsi2020Tmp = new GpxDTOCubrimborsi2020[dacs.length];
        // Called with the still-empty target before the loop, so every later toDTO call runs after
        // it.
        cdtMapper.loadUserLogCache( gpxDTOCubrimborsi2020Tmp, dacs );
        int i = 0;
        for ( GpxDACCubrimborsi2020 gpxDACCubrimborsi2020 : dacs ) {
            gpxDTOCubrimborsi2020Tmp[i] = toDTO( gpxDACCubrimborsi2020 );
            i++;
        }

        return gpxDTOCubrimborsi2020Tmp;
    }

    @Override
    public List<GpxDTOCubrimborsi2020> toDTO(List<GpxDACCubrimborsi2020> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        // Pre-sized to the source size. Elements are appended in iteration order, so for three
        // sources the result has size 3 with matching positions.
        List<GpxDTOCubrimborsi2020> list = new ArrayList<GpxDTOCubrimborsi2020>( dacs.size() );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCubrimborsi2020 gpxDACCubrimborsi2020 : dacs ) {
            list.add( toDTO( gpxDACCubrimborsi2020 ) );
        }

        return list;
    }

    @Override
    public List<GpxDTOCubrimborsi2020> toDTOList(GpxDACCubrimborsi2020[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOCubrimborsi2020> list = new ArrayList<GpxDTOCubrimborsi2020>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCubrimborsi2020 gpxDACCubrimborsi2020 : dacs ) {
            list.add( toDTO( gpxDACCubrimborsi2020 ) );
        }

        return list;
    }

    @Override
    public GpxDTOCubrimborsi2020[] toDTOArray(List<GpxDACCubrimborsi2020> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOCubrimborsi2020[] gpxDTOCubrimborsi2020Tmp = new GpxDTOCubrimborsi2020[dacs.size()];
        cdtMapper.loadUserLogCache( gpxDTOCubrimborsi2020Tmp, dacs );
        int i = 0;
        for ( GpxDACCubrimborsi2020 gpxDACCubrimborsi2020 : dacs ) {
            gpxDTOCubrimborsi2020Tmp[i] = toDTO( gpxDACCubrimborsi2020 );
            i++;
        }

        return gpxDTOCubrimborsi2020Tmp;
    }

    @Override
    public GpxDACCubrimborsi2020[] toDAC(GpxDTOCubrimborsi2020[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACCubrimborsi2020[] gpxDACCubrimborsi2020Tmp = new GpxDACCubrimborsi2020[dtos.length];
        int i = 0;
        for ( GpxDTOCubrimborsi2020 gpxDTOCubrimborsi2020 : dtos ) {
            gpxDACCubrimborsi2020Tmp[i] = toDAC( gpxDTOCubrimborsi2020 );
            i++;
        }

        return gpxDACCubrimborsi2020Tmp;
    }

    @Override
    public List<GpxDACCubrimborsi2020> toDAC(List<GpxDTOCubrimborsi2020> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACCubrimborsi2020> list = new ArrayList<GpxDACCubrimborsi2020>( dtos.size() );
        for ( GpxDTOCubrimborsi2020 gpxDTOCubrimborsi2020 : dtos ) {
            list.add( toDAC( gpxDTOCubrimborsi2020 ) );
        }

        return list;
    }

    @Override
    public List<GpxDACCubrimborsi2020> toDACList(GpxDTOCubrimborsi2020[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACCubrimborsi2020> list = new ArrayList<GpxDACCubrimborsi2020>( dtos.length );
        for ( GpxDTOCubrimborsi2020 gpxDTOCubrimborsi2020 : dtos ) {
            list.add( toDAC( gpxDTOCubrimborsi2020 ) );
        }

        return list;
    }

    @Override
    public GpxDACCubrimborsi2020[] toDACArray(List<GpxDTOCubrimborsi2020> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACCubrimborsi2020[] gpxDACCubrimborsi2020Tmp = new GpxDACCubrimborsi2020[dtos.size()];
        int i = 0;
        for ( GpxDTOCubrimborsi2020 gpxDTOCubrimborsi2020 : dtos ) {
            gpxDACCubrimborsi2020Tmp[i] = toDAC( gpxDTOCubrimborsi2020 );
            i++;
        }

        return gpxDACCubrimborsi2020Tmp;
    }

    @Override
    public GpxDACCubrimborsi2020 copyFieldsFromDtoToDac(GpxDTOCubrimborsi2020 dto, GpxDACCubrimborsi2020 dac) throws WebException {
        if ( dto == null ) {
            return null;
        }
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, dac );
        // Copies start only after resolveFakeProxy, so they replace whatever that call put into
        // the same fields.
        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setDataIns( dto.getDataIns() );
        dac.setDataUpd( dto.getDataUpd() );
        // Both user fields go from user-log objects on the DTO to Long ids on the DAC.
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        // resolveCountUpd runs after this copy, so its value for the counter is the one kept.
        dac.setCountUpd( dto.getCountUpd() );
        // The numbered fields are copied unchanged, the same set as in toDTO and toDAC.
        dac.setFlg706( dto.getFlg706() );
        dac.setCfs705( dto.getCfs705() );
        dac.setImp704( dto.getImp704() );
        dac.setCod703( dto.getCod703() );
        dac.setCod702( dto.getCod702() );
        dac.setQta701aa( dto.getQta701aa() );
        // Only the parent reference is resolved; the parent's own data is not copied here.
        dac.setCub( (GpxDACCub2020) cdtMapper.resolve( dto.getCub(), GpxDACCub2020.class ) );
        // FIX DATI COMUNI
        CdtMapper.resolveCountUpd( dto, dac );

        return dac;
    }

    @Override
    public GpxDTOCubrimborsi2020 toDTO(GpxDACCubrimborsi2020 dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        GpxDTOCubrimborsi2020 gpxDTOCubrimborsi2020 = new GpxDTOCubrimborsi2020();
        GpxDTOCubrimborsi2020 target = (GpxDTOCubrimborsi2020) cdtMapper.resolveProxy( gpxDTOCubrimborsi2020, dac );
        if ( target != null ) {
            return target;
        }

        // Reached only when resolveProxy returned null.
        gpxDTOCubrimborsi2020.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        gpxDTOCubrimborsi2020.setCRUD( dac.getCRUD() );
        gpxDTOCubrimborsi2020.setPkid( dac.getPkid() );
        gpxDTOCubrimborsi2020.setDataIns( dac.getDataIns() );
        // Each Long id becomes a user-log DTO, the reverse of the resolve calls used toward the
        // DAC.
        gpxDTOCubrimborsi2020.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        gpxDTOCubrimborsi2020.setDataUpd( dac.getDataUpd() );
        gpxDTOCubrimborsi2020.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        gpxDTOCubrimborsi2020.setCountUpd( dac.getCountUpd() );
        gpxDTOCubrimborsi2020.setFlg706( dac.getFlg706() );
        gpxDTOCubrimborsi2020.setCfs705( dac.getCfs705() );
        gpxDTOCubrimborsi2020.setImp704( dac.getImp704() );
        gpxDTOCubrimborsi2020.setCod703( dac.getCod703() );
        gpxDTOCubrimborsi2020.setCod702( dac.getCod702() );
        gpxDTOCubrimborsi2020.setQta701aa( dac.getQta701aa() );
        // The parent is reduced to a light key object, so the parent record is not converted in
        // full.
        gpxDTOCubrimborsi2020.setCub( CdtMapper.toCdtDTOPkLite( dac.getCub() ) );
        // Runs after every setter, so it works on a fully populated DTO.
        CdtMapper.resolveToString( gpxDTOCubrimborsi2020, dac );

        return gpxDTOCubrimborsi2020;
    }

    @Override
    public GpxDACCubrimborsi2020 toDAC(GpxDTOCubrimborsi2020 dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // The cast expects lookup to return an instance of the requested class.
        GpxDACCubrimborsi2020 gpxDACCubrimborsi2020 = (GpxDACCubrimborsi2020) cdtMapper.lookup( dto, GpxDACCubrimborsi2020.class );
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, gpxDACCubrimborsi2020 );
        gpxDACCubrimborsi2020.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        gpxDACCubrimborsi2020.setPkid( dto.getPkid() );
        gpxDACCubrimborsi2020.setCRUD( dto.getCRUD() );
        gpxDACCubrimborsi2020.setDataIns( dto.getDataIns() );
        gpxDACCubrimborsi2020.setDataUpd( dto.getDataUpd() );
        gpxDACCubrimborsi2020.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        gpxDACCubrimborsi2020.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        gpxDACCubrimborsi2020.setCountUpd( dto.getCountUpd() );
        gpxDACCubrimborsi2020.setFlg706( dto.getFlg706() );
        gpxDACCubrimborsi2020.setCfs705( dto.getCfs705() );
        gpxDACCubrimborsi2020.setImp704( dto.getImp704() );
        gpxDACCubrimborsi2020.setCod703( dto.getCod703() );
        gpxDACCubrimborsi2020.setCod702( dto.getCod702() );
        gpxDACCubrimborsi2020.setQta701aa( dto.getQta701aa() );
        // The parent reference is resolved to a GpxDACCub2020, mirroring toCdtDTOPkLite in toDTO.
        gpxDACCubrimborsi2020.setCub( (GpxDACCub2020) cdtMapper.resolve( dto.getCub(), GpxDACCub2020.class ) );
        // FIX DATI COMUNI
        CdtMapper.resolveCountUpd( dto, gpxDACCubrimborsi2020 );

        // Returned only after resolveCountUpd has run on it.
        return gpxDACCubrimborsi2020;
    }
}
