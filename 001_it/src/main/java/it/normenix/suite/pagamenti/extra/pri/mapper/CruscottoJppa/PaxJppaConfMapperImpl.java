/*
 * Implements the configuration mapper in both directions, DAC to DTO and DTO to DAC, for single
 * objects, arrays and lists. The single-object methods do the field copying and every collection
 * method loops over them. A change to a field therefore belongs in toDTO, toDAC and
 * copyFieldsFromDtoToDac. The two helper mappers are fields shared by all calls. DAC-to-DTO
 * collection methods first call cdtMapper.loadUserLogCache with the new, still empty target and
 * the source, then convert the elements. The DTO-to-DAC collection methods make no such call.
 */
package it.normenix.suite.pagamenti.extra.pri.mapper.CruscottoJppa;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.pagamenti.extra.pri.dto.CruscottoJppa.PaxDtoJppaConf;
import it.saga.pubblici.pagamenti.extra.cruscottoJppa.PaxDACJppaConf;
import it.saga.pubblici.utentiruoli.UtrDACACL;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class PaxJppaConfMapperImpl extends PaxJppaConfMapper {

    /**
     * Obtained once per mapper instance through Mappers.getMapper. It is used for audit users, ACL
     * references and the proxy, lookup and countUpd hooks.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    /**
     * Converts the messages container in both directions.
     */
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    @Override
    public PaxDtoJppaConf toDTO(PaxDACJppaConf dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        PaxDtoJppaConf paxDtoJppaConf = new PaxDtoJppaConf();

        // If resolveProxy returns a non-null object, that object is returned as is and none of the
        // fields below are copied onto the fresh DTO.
        PaxDtoJppaConf target = (PaxDtoJppaConf) cdtMapper.resolveProxy( paxDtoJppaConf, dac );
        if ( target != null ) {
            return target;
        }

        paxDtoJppaConf.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        paxDtoJppaConf.setCRUD( dac.getCRUD() );
        paxDtoJppaConf.setPkid( dac.getPkid() );
        paxDtoJppaConf.setDataIns( dac.getDataIns() );
        // Insert and update user ids are turned into user-log DTOs by cdtMapper rather than copied
        // directly.
        paxDtoJppaConf.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        paxDtoJppaConf.setDataUpd( dac.getDataUpd() );
        paxDtoJppaConf.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        paxDtoJppaConf.setCountUpd( dac.getCountUpd() );
        paxDtoJppaConf.setEndpoint( dac.getEndpoint() );
        paxDtoJppaConf.setUtente( dac.getUtente() );
        paxDtoJppaConf.setPassword( dac.getPassword() );
        paxDtoJppaConf.setCodiceIpa( dac.getCodiceIpa() );
        // The ACL goes through the static toCdtDTOPkLite, not through the cdtMapper instance.
        paxDtoJppaConf.setAcl( CdtMapper.toCdtDTOPkLite( dac.getAcl() ) );
        paxDtoJppaConf.setDescrizione( dac.getDescrizione() );

        // Runs only after all fields are set, so it receives the fully filled DTO together with
        // its source DAC.
        CdtMapper.resolveToString( paxDtoJppaConf, dac );

        return paxDtoJppaConf;
    }

    @Override
    public PaxDtoJppaConf[] toDTO(PaxDACJppaConf[] dacArray) throws WebException {
        if ( dacArray == null ) {
            return null;
        }

        PaxDtoJppaConf[] paxDtoJppaConfTmp = new PaxDtoJppaConf[dacArray.length];
        // Called before the loop, while the array is still empty, so the cache step comes before
        // every per-element toDTO call. Null elements become null entries.
        cdtMapper.loadUserLogCache( paxDtoJppaConfTmp, dacArray );
        int i = 0;
        for ( PaxDACJppaConf paxDACJppaConf : dacArray ) {
            paxDtoJppaConfTmp[i] = toDTO( paxDACJppaConf );
            i++;
        }

        return paxDtoJppaConfTmp;
    }

    @Override
    public List<PaxDtoJppaConf> toDTOList(PaxDACJppaConf[] dacArray) throws WebException {
        if ( dacArray == null ) {
            return null;
        }

        List<PaxDtoJppaConf> list = new ArrayList<PaxDtoJppaConf>( dacArray.length );
        // Same preload order as the array version. The list is created with the array length as
        // capacity but only grows through add.
        cdtMapper.loadUserLogCache( list, dacArray );
        for ( PaxDACJppaConf paxDACJppaConf : dacArray ) {
            list.add( toDTO( paxDACJppaConf ) );
        }

        return list;
    }

    @Override
    public PaxDtoJppaConf[] toDTOArray(List<PaxDACJppaConf> dacList) throws WebException {
        if ( dacList == null ) {
            return null;
        }

        PaxDtoJppaConf[] paxDtoJppaConfTmp = new PaxDtoJppaConf[dacList.size()];
        // Preloads before conversion here too. For example, a list of 3 DACs gives a length-3
        // array filled at indexes 0 to 2.
        cdtMapper.loadUserLogCache( paxDtoJppaConfTmp, dacList );
        int i = 0;
        for ( PaxDACJppaConf paxDACJppaConf : dacList ) {
            paxDtoJppaConfTmp[i] = toDTO( paxDACJppaConf );
            i++;
        }

        return paxDtoJppaConfTmp;
    }

    @Override
    public PaxDACJppaConf toDAC(PaxDtoJppaConf dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // The DAC instance comes from cdtMapper.lookup rather than a constructor. resolveFakeProxy
        // runs on it before any field is set.
        PaxDACJppaConf paxDACJppaConf = (PaxDACJppaConf) cdtMapper.lookup( dto, PaxDACJppaConf.class );
        cdtMapper.resolveFakeProxy( dto, paxDACJppaConf );
        paxDACJppaConf.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        paxDACJppaConf.setPkid( dto.getPkid() );
        paxDACJppaConf.setCRUD( dto.getCRUD() );
        paxDACJppaConf.setDataIns( dto.getDataIns() );
        paxDACJppaConf.setDataUpd( dto.getDataUpd() );
        // Audit user references are resolved back to Long ids through cdtMapper.resolve, and the
        // ACL is resolved to a UtrDACACL the same way.
        paxDACJppaConf.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        paxDACJppaConf.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        paxDACJppaConf.setCountUpd( dto.getCountUpd() );
        paxDACJppaConf.setEndpoint( dto.getEndpoint() );
        paxDACJppaConf.setUtente( dto.getUtente() );
        paxDACJppaConf.setPassword( dto.getPassword() );
        paxDACJppaConf.setCodiceIpa( dto.getCodiceIpa() );
        paxDACJppaConf.setAcl( cdtMapper.resolve( dto.getAcl(), UtrDACACL.class ) );
        paxDACJppaConf.setDescrizione( dto.getDescrizione() );

        // Runs last, after countUpd has been copied, and receives both the DTO and the DAC.
        CdtMapper.resolveCountUpd( dto, paxDACJppaConf );

        return paxDACJppaConf;
    }

    @Override
    public PaxDACJppaConf[] toDAC(PaxDtoJppaConf[] dtoArray) throws WebException {
        if ( dtoArray == null ) {
            return null;
        }

        PaxDACJppaConf[] paxDACJppaConfTmp = new PaxDACJppaConf[dtoArray.length];
        int i = 0;
        for ( PaxDtoJppaConf paxDtoJppaConf : dtoArray ) {
            paxDACJppaConfTmp[i] = toDAC( paxDtoJppaConf );
            i++;
        }

        return paxDACJppaConfTmp;
    }

    public List<PaxDACJppaConf> toDAC(List<PaxDtoJppaConf> dtoList) throws WebException {
        if ( dtoList == null ) {
            return null;
        }

        List<PaxDACJppaConf> list = new ArrayList<PaxDACJppaConf>( dtoList.size() );
        for ( PaxDtoJppaConf paxDtoJppaConf : dtoList ) {
            list.add( toDAC( paxDtoJppaConf ) );
        }

        return list;
    }

    @Override
    public List<PaxDACJppaConf> toDACList(PaxDtoJppaConf[] dtoArray) throws WebException {
        if ( dtoArray == null ) {
            return null;
        }

        List<PaxDACJppaConf> list = new ArrayList<PaxDACJppaConf>( dtoArray.length );
        for ( PaxDtoJppaConf paxDtoJppaConf : dtoArray ) {
            list.add( toDAC( paxDtoJppaConf ) );
        }

        return list;
    }

    @Override
    public PaxDACJppaConf[] toDACArray(List<PaxDtoJppaConf> dtoList) throws WebException {
        if ( dtoList == null ) {
            return null;
        }

        PaxDACJppaConf[] paxDACJppaConfTmp = new PaxDACJppaConf[dtoList.size()];
        int i = 0;
        for ( PaxDtoJppaConf paxDtoJppaConf : dtoList ) {
            paxDACJppaConfTmp[i] = toDAC( paxDtoJppaConf );
            i++;
        }

        return paxDACJppaConfTmp;
    }

    @Override
    public PaxDACJppaConf copyFieldsFromDtoToDac(PaxDtoJppaConf dto, PaxDACJppaConf dac) throws WebException {
        if ( dto == null ) {
            return null;
        }

        cdtMapper.resolveFakeProxy( dto, dac );
        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setDataIns( dto.getDataIns() );
        dac.setDataUpd( dto.getDataUpd() );
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        dac.setCountUpd( dto.getCountUpd() );
        dac.setEndpoint( dto.getEndpoint() );
        dac.setUtente( dto.getUtente() );
        dac.setPassword( dto.getPassword() );
        dac.setCodiceIpa( dto.getCodiceIpa() );
        dac.setAcl( cdtMapper.resolve( dto.getAcl(), UtrDACACL.class ) );
        dac.setDescrizione( dto.getDescrizione() );

        CdtMapper.resolveCountUpd( dto, dac );

        return dac;
    }
}
