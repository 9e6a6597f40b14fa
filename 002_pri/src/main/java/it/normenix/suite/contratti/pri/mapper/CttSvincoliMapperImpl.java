/*
 * Copies every mapped field between CttDACSvincoli and CttDTOSvincoli in both directions, relying
 * on CdtMapper for proxy handling, audit users and the expense-item reference and on
 * MsgMessagesMapper for messages. All array and list overloads delegate per element to the
 * single-object toDTO or toDAC, keeping positions aligned. Only the DAC-to-DTO overloads call
 * loadUserLogCache, once, before converting any element. copyFieldsFromDtoToDac performs the toDAC
 * copy on a caller-owned object.
 */
package it.normenix.suite.contratti.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.contratti.pri.dto.CttDTOSvincoli;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.saga.pubblici.contratti.dac.CttDACSvincoli;
import it.saga.pubblici.contratti.dac.CttDACVociSpesa;
import java.util.ArrayList;
import java.util.List;
import org.mapstruct.factory.Mappers;

/**
 * Converts between CttDACSvincoli and CttDTOSvincoli. A null argument always yields null, and collection
 * results keep the source order and size.
 */
public class CttSvincoliMapperImpl
extends CttSvincoliMapper {

    /**
     * Held per mapper instance and shared by every conversion it performs; obtained from
     * MapStruct's Mappers factory rather than injected.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    /**
     * Starts from a new DTO and first asks resolveProxy whether it should stand in for the source.
     * Otherwise it copies audit data, turns VoceSpesa into a pk-lite reference and copies date,
     * amount, notes and TipoIns unchanged.
     */
    public CttDTOSvincoli toDTO(CttDACSvincoli dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        CttDTOSvincoli cttDTOSvincoli = new CttDTOSvincoli();

        // When resolveProxy returns an object, that object is the result and the remaining copies
        // and resolveToString are skipped; only a null lets the full mapping run.
        CttDTOSvincoli fakeProxy = (CttDTOSvincoli) cdtMapper.resolveProxy( cttDTOSvincoli, dac );
        if ( fakeProxy != null ) {
            return fakeProxy;
        }

        cttDTOSvincoli.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        cttDTOSvincoli.setCRUD( dac.getCRUD() );
        cttDTOSvincoli.setPkid( dac.getPkid() );
        cttDTOSvincoli.setDataIns( dac.getDataIns() );
        cttDTOSvincoli.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        cttDTOSvincoli.setDataUpd( dac.getDataUpd() );
        cttDTOSvincoli.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        cttDTOSvincoli.setCountUpd( dac.getCountUpd() );
        // The only linked entity here, mapped through the static toCdtDTOPkLite instead of a full
        // nested conversion.
        cttDTOSvincoli.setVoceSpesa( CdtMapper.toCdtDTOPkLite( dac.getVoceSpesa() ) );
        cttDTOSvincoli.setDataSvincolo( dac.getDataSvincolo() );
        cttDTOSvincoli.setImporto( dac.getImporto() );
        cttDTOSvincoli.setNote( dac.getNote() );
        cttDTOSvincoli.setTipoIns( dac.getTipoIns() );

        // Kept after all setters so it works on a DTO whose fields are already filled.
        CdtMapper.resolveToString( cttDTOSvincoli, dac );

        return cttDTOSvincoli;
    }

    /**
     * Example: two sources map to a two-slot array, with i taking 0 and then 1. A null source slot
     * stays null, since toDTO(null) returns null.
     */
    public CttDTOSvincoli[] toDTO(CttDACSvincoli[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        CttDTOSvincoli[] cttDTOSvincoli = new CttDTOSvincoli[dacs.length];
        // Runs exactly once, before the loop, with the empty target and the complete source.
        cdtMapper.loadUserLogCache( cttDTOSvincoli, dacs );
        int i = 0;
        for ( CttDACSvincoli cttDACSvincoli : dacs ) {
            cttDTOSvincoli[i] = toDTO( cttDACSvincoli );
            i++;
        }

        return cttDTOSvincoli;
    }

    public List<CttDTOSvincoli> toDTO(List<CttDACSvincoli> dacList) throws WebException {
        if ( dacList == null ) {
            return null;
        }

        List<CttDTOSvincoli> list = new ArrayList<CttDTOSvincoli>( dacList.size() );
        cdtMapper.loadUserLogCache( list, dacList );
        for ( CttDACSvincoli cttDACSvincoli : dacList ) {
            list.add( toDTO( cttDACSvincoli ) );
        }

        return list;
    }

    /**
     * Same steps as the array overload, but the result is a list presized to dacs.length; an empty
     * array yields an empty list.
     */
    @Override
    public List<CttDTOSvincoli> toDTOList(CttDACSvincoli[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<CttDTOSvincoli> list = new ArrayList<CttDTOSvincoli>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( CttDACSvincoli cttDACSvincoli : dacs ) {
            list.add( toDTO( cttDACSvincoli ) );
        }

        return list;
    }

    @Override
    public CttDTOSvincoli[] toDTOArray(List<CttDACSvincoli> dacList) throws WebException {
        if ( dacList == null ) {
            return null;
        }

        CttDTOSvincoli[] cttDTOSvincoli = new CttDTOSvincoli[dacList.size()];
        cdtMapper.loadUserLogCache( cttDTOSvincoli, dacList );
        int i = 0;
        for ( CttDACSvincoli cttDACSvincoli : dacList ) {
            cttDTOSvincoli[i] = toDTO( cttDACSvincoli );
            i++;
        }

        return cttDTOSvincoli;
    }

    /**
     * The target comes from lookup with the DTO and CttDACSvincoli.class, not from a constructor,
     * and then receives every mapped field. Audit users resolve to Long and VoceSpesa resolves to
     * a CttDACVociSpesa.
     */
    public CttDACSvincoli toDAC(CttDTOSvincoli dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        CttDACSvincoli cttDACSvincoli = (CttDACSvincoli) cdtMapper.lookup( dto, CttDACSvincoli.class );

        // Must precede the setters, since those then write over the same object it has handled.
        cdtMapper.resolveFakeProxy( dto, cttDACSvincoli );

        cttDACSvincoli.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        cttDACSvincoli.setPkid( dto.getPkid() );
        cttDACSvincoli.setCRUD( dto.getCRUD() );
        cttDACSvincoli.setDataIns( dto.getDataIns() );
        cttDACSvincoli.setDataUpd( dto.getDataUpd() );
        cttDACSvincoli.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        cttDACSvincoli.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        cttDACSvincoli.setCountUpd( dto.getCountUpd() );
        // The class passed to resolve matches the cast on its result; changing one without the
        // other breaks the cast at run time.
        cttDACSvincoli.setVoceSpesa( (CttDACVociSpesa) cdtMapper.resolve( dto.getVoceSpesa(), CttDACVociSpesa.class ) );
        cttDACSvincoli.setDataSvincolo( dto.getDataSvincolo() );
        cttDACSvincoli.setImporto( dto.getImporto() );
        cttDACSvincoli.setNote( dto.getNote() );
        cttDACSvincoli.setTipoIns( dto.getTipoIns() );

        // Last step, taken after countUpd has been copied from the DTO.
        CdtMapper.resolveCountUpd( dto, cttDACSvincoli );

        return cttDACSvincoli;
    }

    /**
     * The DAC-side batches skip loadUserLogCache and just call toDAC for each element, in source
     * order.
     */
    public CttDACSvincoli[] toDAC(CttDTOSvincoli[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        CttDACSvincoli[] cttDACSvincoli = new CttDACSvincoli[dtos.length];
        int i = 0;
        for ( CttDTOSvincoli cttDTOSvincoli : dtos ) {
            cttDACSvincoli[i] = toDAC( cttDTOSvincoli );
            i++;
        }

        return cttDACSvincoli;
    }

    public List<CttDACSvincoli> toDAC(List<CttDTOSvincoli> dtoList) throws WebException {
        if ( dtoList == null ) {
            return null;
        }

        List<CttDACSvincoli> list = new ArrayList<CttDACSvincoli>( dtoList.size() );
        for ( CttDTOSvincoli cttDTOSvincoli : dtoList ) {
            list.add( toDAC( cttDTOSvincoli ) );
        }

        return list;
    }

    @Override
    public List<CttDACSvincoli> toDACList(CttDTOSvincoli[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<CttDACSvincoli> list = new ArrayList<CttDACSvincoli>( dtos.length );
        for ( CttDTOSvincoli cttDTOSvincoli : dtos ) {
            list.add( toDAC( cttDTOSvincoli ) );
        }

        return list;
    }

    @Override
    public CttDACSvincoli[] toDACArray(List<CttDTOSvincoli> dtoList) throws WebException {
        if ( dtoList == null ) {
            return null;
        }

        CttDACSvincoli[] cttDACSvincoli = new CttDACSvincoli[dtoList.size()];
        int i = 0;
        for ( CttDTOSvincoli cttDTOSvincoli : dtoList ) {
            cttDACSvincoli[i] = toDAC( cttDTOSvincoli );
            i++;
        }

        return cttDACSvincoli;
    }

    /**
     * Mirrors toDAC field for field but fills the supplied dac and returns it. With a null dto it
     * returns null and dac is not touched.
     */
    public CttDACSvincoli copyFieldsFromDtoToDac(CttDTOSvincoli dto, CttDACSvincoli dac) throws WebException {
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
        dac.setVoceSpesa( (CttDACVociSpesa) cdtMapper.resolve( dto.getVoceSpesa(), CttDACVociSpesa.class ) );
        dac.setDataSvincolo( dto.getDataSvincolo() );
        dac.setImporto( dto.getImporto() );
        dac.setNote( dto.getNote() );
        dac.setTipoIns( dto.getTipoIns() );

        CdtMapper.resolveCountUpd( dto, dac );

        return dac;
    }
}
