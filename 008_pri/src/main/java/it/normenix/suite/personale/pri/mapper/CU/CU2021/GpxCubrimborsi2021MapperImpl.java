/*
 * Translates GpxDACCubrimborsi2021 records into GpxDTOCubrimborsi2021 objects and the reverse,
 * alone or in arrays and lists. The eight collection methods return null for null input and
 * otherwise loop over the input, delegating each element to the single-object toDTO or toDAC, so
 * output length, order and null entries match the input. Before converting, the four DTO-bound
 * collection methods call cdtMapper.loadUserLogCache once with the source and the empty target.
 * Single-object conversion sends proxies, audit users, messages and the parent Cub through the
 * helper mappers and copies six record-specific values as they are.
 */
package it.normenix.suite.personale.pri.mapper.CU.CU2021;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.CU.CU2021.GpxDTOCubrimborsi2021;
import it.saga.pubblici.personale.dac.cu.cu2021.GpxDACCub2021;
import it.saga.pubblici.personale.dac.cu.cu2021.GpxDACCubrimborsi2021;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class GpxCubrimborsi2021MapperImpl extends GpxCubrimborsi2021Mapper {

    /**
     * Helper mappers are taken from MapStruct's factory when the instance is created, so nothing
     * has to be injected; cdtMapper handles proxies, lookup, users, update count and Cub,
     * msgMessagesMapper the messages container.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    @Override
    public GpxDTOCubrimborsi2021[] toDTO(GpxDACCubrimborsi2021[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOCubrimborsi2021[] gpxDTOCubrimborsi2021Tmp = new GpxDTOCubrimborsi2021[dacs.length];
        // One cache call for the whole batch, made before the loop, so it always precedes the
        // per-element toCdtDTOUserLog calls.
        cdtMapper.loadUserLogCache( gpxDTOCubrimborsi2021Tmp, dacs );
        // The for-each has no index of its own, so i marks the slot to fill.
        int i = 0;
        for ( GpxDACCubrimborsi2021 gpxDACCubrimborsi2021 : dacs ) {
            gpxDTOCubrimborsi2021Tmp[i] = toDTO( gpxDACCubrimborsi2021 );
            i++;
        }

        return gpxDTOCubrimborsi2021Tmp;
    }

    @Override
    public List<GpxDTOCubrimborsi2021> toDTO(List<GpxDACCubrimborsi2021> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOCubrimborsi2021> list = new ArrayList<GpxDTOCubrimborsi2021>( dacs.size() );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCubrimborsi2021 gpxDACCubrimborsi2021 : dacs ) {
            list.add( toDTO( gpxDACCubrimborsi2021 ) );
        }

        return list;
    }

    @Override
    public List<GpxDTOCubrimborsi2021> toDTOList(GpxDACCubrimborsi2021[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOCubrimborsi2021> list = new ArrayList<GpxDTOCubrimborsi2021>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACCubrimborsi2021 gpxDACCubrimborsi2021 : dacs ) {
            list.add( toDTO( gpxDACCubrimborsi2021 ) );
        }

        return list;
    }

    @Override
    public GpxDTOCubrimborsi2021[] toDTOArray(List<GpxDACCubrimborsi2021> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOCubrimborsi2021[] gpxDTOCubrimborsi2021Tmp = new GpxDTOCubrimborsi2021[dacs.size()];
        cdtMapper.loadUserLogCache( gpxDTOCubrimborsi2021Tmp, dacs );
        int i = 0;
        for ( GpxDACCubrimborsi2021 gpxDACCubrimborsi2021 : dacs ) {
            gpxDTOCubrimborsi2021Tmp[i] = toDTO( gpxDACCubrimborsi2021 );
            i++;
        }

        return gpxDTOCubrimborsi2021Tmp;
    }

    @Override
    public GpxDACCubrimborsi2021[] toDAC(GpxDTOCubrimborsi2021[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACCubrimborsi2021[] gpxDACCubrimborsi2021Tmp = new GpxDACCubrimborsi2021[dtos.length];
        int i = 0;
        for ( GpxDTOCubrimborsi2021 gpxDTOCubrimborsi2021 : dtos ) {
            gpxDACCubrimborsi2021Tmp[i] = toDAC( gpxDTOCubrimborsi2021 );
            i++;
        }

        return gpxDACCubrimborsi2021Tmp;
    }

    @Override
    public List<GpxDACCubrimborsi2021> toDAC(List<GpxDTOCubrimborsi2021> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACCubrimborsi2021> list = new ArrayList<GpxDACCubrimborsi2021>( dtos.size() );
        for ( GpxDTOCubrimborsi2021 gpxDTOCubrimborsi2021 : dtos ) {
            list.add( toDAC( gpxDTOCubrimborsi2021 ) );
        }

        return list;
    }

    @Override
    public List<GpxDACCubrimborsi2021> toDACList(GpxDTOCubrimborsi2021[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACCubrimborsi2021> list = new ArrayList<GpxDACCubrimborsi2021>( dtos.length );
        for ( GpxDTOCubrimborsi2021 gpxDTOCubrimborsi2021 : dtos ) {
            list.add( toDAC( gpxDTOCubrimborsi2021 ) );
        }

        return list;
    }

    @Override
    public GpxDACCubrimborsi2021[] toDACArray(List<GpxDTOCubrimborsi2021> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACCubrimborsi2021[] gpxDACCubrimborsi2021Tmp = new GpxDACCubrimborsi2021[dtos.size()];
        int i = 0;
        for ( GpxDTOCubrimborsi2021 gpxDTOCubrimborsi2021 : dtos ) {
            gpxDACCubrimborsi2021Tmp[i] = toDAC( gpxDTOCubrimborsi2021 );
            i++;
        }

        return gpxDACCubrimborsi2021Tmp;
    }

    @Override
    public GpxDACCubrimborsi2021 copyFieldsFromDtoToDac(GpxDTOCubrimborsi2021 dto, GpxDACCubrimborsi2021 dac) throws WebException {
        if ( dto == null ) {
            return null;
        }
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, dac );
        // These assignments come after resolveFakeProxy, so they overwrite anything it may have
        // set in the same fields.
        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setDataIns( dto.getDataIns() );
        dac.setDataUpd( dto.getDataUpd() );
        // The DAC side holds user ids as Long, hence resolve with Long.class for both insert and
        // update users.
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        dac.setCountUpd( dto.getCountUpd() );
        // The six record-specific values, flag, Cfs field, amount, two codes and quantity, are
        // copied without conversion.
        dac.setFlg706( dto.getFlg706() );
        dac.setCfs705( dto.getCfs705() );
        dac.setImp704( dto.getImp704() );
        dac.setCod703( dto.getCod703() );
        dac.setCod702( dto.getCod702() );
        dac.setQta701aa( dto.getQta701aa() );
        // Parent Cub resolved by cdtMapper and cast to GpxDACCub2021.
        dac.setCub( (GpxDACCub2021) cdtMapper.resolve( dto.getCub(), GpxDACCub2021.class ) );
        // FIX DATI COMUNI
        CdtMapper.resolveCountUpd( dto, dac );

        // The update count left by resolveCountUpd, which runs after the plain copy, is the one on
        // the returned DAC.
        return dac;
    }

    @Override
    public GpxDTOCubrimborsi2021 toDTO(GpxDACCubrimborsi2021 dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        GpxDTOCubrimborsi2021 gpxDTOCubrimborsi2021 = new GpxDTOCubrimborsi2021();
        GpxDTOCubrimborsi2021 target = (GpxDTOCubrimborsi2021) cdtMapper.resolveProxy( gpxDTOCubrimborsi2021, dac );
        if ( target != null ) {
            return target;
        }

        // Messages are turned into a DTO container by the messages mapper.
        gpxDTOCubrimborsi2021.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        gpxDTOCubrimborsi2021.setCRUD( dac.getCRUD() );
        gpxDTOCubrimborsi2021.setPkid( dac.getPkid() );
        gpxDTOCubrimborsi2021.setDataIns( dac.getDataIns() );
        // Audit users become DTO user objects via toCdtDTOUserLog, after the batch callers have
        // loaded the user log cache.
        gpxDTOCubrimborsi2021.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        gpxDTOCubrimborsi2021.setDataUpd( dac.getDataUpd() );
        gpxDTOCubrimborsi2021.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        gpxDTOCubrimborsi2021.setCountUpd( dac.getCountUpd() );
        // Record-specific values copied as they are, the mirror of toDAC.
        gpxDTOCubrimborsi2021.setFlg706( dac.getFlg706() );
        gpxDTOCubrimborsi2021.setCfs705( dac.getCfs705() );
        gpxDTOCubrimborsi2021.setImp704( dac.getImp704() );
        gpxDTOCubrimborsi2021.setCod703( dac.getCod703() );
        gpxDTOCubrimborsi2021.setCod702( dac.getCod702() );
        gpxDTOCubrimborsi2021.setQta701aa( dac.getQta701aa() );
        // The parent is kept only in the form given by the static toCdtDTOPkLite.
        gpxDTOCubrimborsi2021.setCub( CdtMapper.toCdtDTOPkLite( dac.getCub() ) );
        // Called after every setter so it operates on the fully populated DTO.
        CdtMapper.resolveToString( gpxDTOCubrimborsi2021, dac );

        return gpxDTOCubrimborsi2021;
    }

    @Override
    public GpxDACCubrimborsi2021 toDAC(GpxDTOCubrimborsi2021 dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        GpxDACCubrimborsi2021 gpxDACCubrimborsi2021 = (GpxDACCubrimborsi2021) cdtMapper.lookup( dto, GpxDACCubrimborsi2021.class );
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, gpxDACCubrimborsi2021 );
        // Run after resolveFakeProxy, so these values replace any it may have set.
        gpxDACCubrimborsi2021.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        gpxDACCubrimborsi2021.setPkid( dto.getPkid() );
        gpxDACCubrimborsi2021.setCRUD( dto.getCRUD() );
        gpxDACCubrimborsi2021.setDataIns( dto.getDataIns() );
        gpxDACCubrimborsi2021.setDataUpd( dto.getDataUpd() );
        gpxDACCubrimborsi2021.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        gpxDACCubrimborsi2021.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        gpxDACCubrimborsi2021.setCountUpd( dto.getCountUpd() );
        gpxDACCubrimborsi2021.setFlg706( dto.getFlg706() );
        gpxDACCubrimborsi2021.setCfs705( dto.getCfs705() );
        gpxDACCubrimborsi2021.setImp704( dto.getImp704() );
        gpxDACCubrimborsi2021.setCod703( dto.getCod703() );
        gpxDACCubrimborsi2021.setCod702( dto.getCod702() );
        gpxDACCubrimborsi2021.setQta701aa( dto.getQta701aa() );
        // Cub resolved back to the DAC type and cast.
        gpxDACCubrimborsi2021.setCub( (GpxDACCub2021) cdtMapper.resolve( dto.getCub(), GpxDACCub2021.class ) );
        // FIX DATI COMUNI
        CdtMapper.resolveCountUpd( dto, gpxDACCubrimborsi2021 );

        // The final update count is the one resolveCountUpd leaves after the direct copy.
        return gpxDACCubrimborsi2021;
    }
}
