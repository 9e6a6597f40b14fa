/*
 * Converts KrnDACTracassmodora records to KrnDTOTracassmodora objects and back, singly or in
 * arrays and lists. Beyond the common audit fields, the payload is codTracciato and desTracciato,
 * copied unchanged in both directions. Reading goes from DAC to DTO through toDTO, where
 * resolveProxy can replace the copy. Writing goes from DTO to DAC, through toDAC on a looked-up
 * object or through copyFieldsFromDtoToDac on a caller's object. Every batch method maps null to
 * null and keeps element count and order.
 */
package it.normenix.suite.presenzeassenze.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.presenzeassenze.pri.dto.KrnDTOTracassmodora;
import it.saga.pubblici.presenzeassenze.dac.KrnDACTracassmodora;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/** Converts between KrnDACTracassmodora and KrnDTOTracassmodora; references and user logs go through CdtMapper, messages through MsgMessagesMapper. */
public class KrnTracassmodoraMapperImpl extends KrnTracassmodoraMapper {

    /**
     * Created by Mappers.getMapper together with the mapper and shared by all methods, so batch
     * preparation and per-element conversion use one CdtMapper.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    /**
     * A null DAC maps to null. Otherwise the new DTO is first offered to resolveProxy, and the
     * fields are copied only if that returns null.
     */
    @Override
    public KrnDTOTracassmodora toDTO(KrnDACTracassmodora dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        KrnDTOTracassmodora krnDTOTracassmodora = new KrnDTOTracassmodora();

        // A non-null result is cast and returned directly, so the fresh krnDTOTracassmodora goes
        // unused and none of the setters run.
        KrnDTOTracassmodora target = (KrnDTOTracassmodora) cdtMapper.resolveProxy( krnDTOTracassmodora, dac );
        if ( target != null ) {
            return target;
        }

        krnDTOTracassmodora.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        krnDTOTracassmodora.setCRUD( dac.getCRUD() );
        krnDTOTracassmodora.setPkid( dac.getPkid() );
        krnDTOTracassmodora.setDataIns( dac.getDataIns() );
        // Both user ids pass through the cdtMapper instance; when called from a batch method,
        // loadUserLogCache on the same instance has already run.
        krnDTOTracassmodora.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        krnDTOTracassmodora.setDataUpd( dac.getDataUpd() );
        krnDTOTracassmodora.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        krnDTOTracassmodora.setCountUpd( dac.getCountUpd() );
        // Copied without conversion; the two DTO-to-DAC methods copy them back the same way.
        krnDTOTracassmodora.setCodTracciato( dac.getCodTracciato() );
        krnDTOTracassmodora.setDesTracciato( dac.getDesTracciato() );

        // Needs the finished DTO, so it stays after the last setter.
        CdtMapper.resolveToString( krnDTOTracassmodora, dac );

        return krnDTOTracassmodora;
    }

    /**
     * Example: {d0, null, d2} becomes {t0, null, t2}. Length and positions match the input, and an
     * empty input yields an empty array.
     */
    @Override
    public KrnDTOTracassmodora[] toDTO(KrnDACTracassmodora[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        KrnDTOTracassmodora[] krnDTOTracassmodoraTmp = new KrnDTOTracassmodora[dacs.length];
        // One call for the whole batch, made before the loop while the result array is still
        // empty.
        cdtMapper.loadUserLogCache( krnDTOTracassmodoraTmp, dacs );

        int i = 0;
        for ( KrnDACTracassmodora krnDACTracassmodora : dacs ) {
            krnDTOTracassmodoraTmp[i] = toDTO( krnDACTracassmodora );
            i++;
        }

        return krnDTOTracassmodoraTmp;
    }

    @Override
    public List<KrnDTOTracassmodora> toDTO(List<KrnDACTracassmodora> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<KrnDTOTracassmodora> list = new ArrayList<>( dacs.size() );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( KrnDACTracassmodora krnDACTracassmodora : dacs ) {
            list.add( toDTO( krnDACTracassmodora ) );
        }

        return list;
    }

    /**
     * Array in, list out. The list capacity is taken from dacs.length, and entries are added in
     * array order.
     */
    @Override
    public List<KrnDTOTracassmodora> toDTOList(KrnDACTracassmodora[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<KrnDTOTracassmodora> list = new ArrayList<>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( KrnDACTracassmodora krnDACTracassmodora : dacs ) {
            list.add( toDTO( krnDACTracassmodora ) );
        }

        return list;
    }

    @Override
    public KrnDTOTracassmodora[] toDTOArray(List<KrnDACTracassmodora> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        KrnDTOTracassmodora[] krnDTOTracassmodoraTmp = new KrnDTOTracassmodora[dacs.size()];
        cdtMapper.loadUserLogCache( krnDTOTracassmodoraTmp, dacs );

        int i = 0;
        for ( KrnDACTracassmodora krnDACTracassmodora : dacs ) {
            krnDTOTracassmodoraTmp[i] = toDTO( krnDACTracassmodora );
            i++;
        }

        return krnDTOTracassmodoraTmp;
    }

    /**
     * Works on the object cdtMapper.lookup returns for this DTO. The setters run on it directly,
     * so lookup has to yield a non-null instance.
     */
    @Override
    public KrnDACTracassmodora toDAC(KrnDTOTracassmodora dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        KrnDACTracassmodora krnDACTracassmodora = cdtMapper.lookup( dto, KrnDACTracassmodora.class );

        // Called before any field is set, so the explicit copies below take precedence over
        // anything it sets on the same properties.
        cdtMapper.resolveFakeProxy( dto, krnDACTracassmodora );

        krnDACTracassmodora.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        krnDACTracassmodora.setPkid( dto.getPkid() );
        krnDACTracassmodora.setCRUD( dto.getCRUD() );
        krnDACTracassmodora.setDataIns( dto.getDataIns() );
        krnDACTracassmodora.setDataUpd( dto.getDataUpd() );
        krnDACTracassmodora.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        krnDACTracassmodora.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        krnDACTracassmodora.setCountUpd( dto.getCountUpd() );
        krnDACTracassmodora.setCodTracciato( dto.getCodTracciato() );
        krnDACTracassmodora.setDesTracciato( dto.getDesTracciato() );

        // Comes after setCountUpd, so its effect on the DAC is not overwritten by the raw countUpd
        // copy.
        CdtMapper.resolveCountUpd( dto, krnDACTracassmodora );

        return krnDACTracassmodora;
    }

    /**
     * No loadUserLogCache call in the DAC direction. Each DTO, null included, is passed to toDAC
     * in order, and a null becomes a null DAC.
     */
    @Override
    public KrnDACTracassmodora[] toDAC(KrnDTOTracassmodora[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        KrnDACTracassmodora[] krnDACTracassmodoraTmp = new KrnDACTracassmodora[dtos.length];

        int i = 0;
        for ( KrnDTOTracassmodora krnDTOTracassmodora : dtos ) {
            krnDACTracassmodoraTmp[i] = toDAC( krnDTOTracassmodora );
            i++;
        }

        return krnDACTracassmodoraTmp;
    }

    @Override
    public List<KrnDACTracassmodora> toDAC(List<KrnDTOTracassmodora> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<KrnDACTracassmodora> list = new ArrayList<>( dtos.size() );
        for ( KrnDTOTracassmodora krnDTOTracassmodora : dtos ) {
            list.add( toDAC( krnDTOTracassmodora ) );
        }

        return list;
    }

    @Override
    public List<KrnDACTracassmodora> toDACList(KrnDTOTracassmodora[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<KrnDACTracassmodora> list = new ArrayList<>( dtos.length );
        for ( KrnDTOTracassmodora krnDTOTracassmodora : dtos ) {
            list.add( toDAC( krnDTOTracassmodora ) );
        }

        return list;
    }

    @Override
    public KrnDACTracassmodora[] toDACArray(List<KrnDTOTracassmodora> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        KrnDACTracassmodora[] krnDACTracassmodoraTmp = new KrnDACTracassmodora[dtos.size()];

        int i = 0;
        for ( KrnDTOTracassmodora krnDTOTracassmodora : dtos ) {
            krnDACTracassmodoraTmp[i] = toDAC( krnDTOTracassmodora );
            i++;
        }

        return krnDACTracassmodoraTmp;
    }

    /**
     * Copies the same fields as toDAC, but into the dac argument, which it returns. A null dto
     * returns null and leaves dac as it was; dac must be non-null because its setters are called
     * on it directly.
     */
    @Override
    public KrnDACTracassmodora copyFieldsFromDtoToDac(KrnDTOTracassmodora dto, KrnDACTracassmodora dac) throws WebException {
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
        dac.setCodTracciato( dto.getCodTracciato() );
        dac.setDesTracciato( dto.getDesTracciato() );

        CdtMapper.resolveCountUpd( dto, dac );

        return dac;
    }
}
