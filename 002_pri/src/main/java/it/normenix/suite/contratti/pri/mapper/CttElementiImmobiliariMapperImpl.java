/*
 * Converts CttDACElementiImmobiliari to CttDTOElementiImmobiliari and back, singly or in batches.
 * The single-object toDTO and toDAC hold the field rules, and the array and list variants only
 * loop and delegate to them. contratto is the only linked record: reads turn it into a reference
 * with the static toCdtDTOPkLite, and writes resolve it back to CttDACContratti. prog, des,
 * foglio, particella, subalterno and note are copied as is in both directions.
 * copyFieldsFromDtoToDac applies the write mapping to a caller-supplied object instead of a
 * looked-up one.
 */
package it.normenix.suite.contratti.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.contratti.pri.dto.CttDTOElementiImmobiliari;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.saga.pubblici.contratti.dac.CttDACContratti;
import it.saga.pubblici.contratti.dac.CttDACElementiImmobiliari;
import java.util.ArrayList;
import java.util.List;
import org.mapstruct.factory.Mappers;

/**
 * Converts between CttDACElementiImmobiliari and CttDTOElementiImmobiliari. A null argument always yields null, and collection
 * results keep the source order and size.
 */
public class CttElementiImmobiliariMapperImpl
extends CttElementiImmobiliariMapper {

    /**
     * Both helpers come from MapStruct's factory when this mapper is built and are shared by every
     * call. Unlike the contraenti mapper, no events mapper is needed.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    /**
     * Offers a new empty DTO to resolveProxy first and returns any non-null result unchanged. Only
     * otherwise does it copy the fields and call resolveToString.
     */
    public CttDTOElementiImmobiliari toDTO(CttDACElementiImmobiliari dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        CttDTOElementiImmobiliari cttDTOElementiImmobiliari = new CttDTOElementiImmobiliari();

        // On a non-null result, the field copies and resolveToString are skipped entirely.
        CttDTOElementiImmobiliari fakeProxy = (CttDTOElementiImmobiliari) cdtMapper.resolveProxy( cttDTOElementiImmobiliari, dac );
        if ( fakeProxy != null ) {
            return fakeProxy;
        }

        cttDTOElementiImmobiliari.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        cttDTOElementiImmobiliari.setCRUD( dac.getCRUD() );
        cttDTOElementiImmobiliari.setPkid( dac.getPkid() );
        cttDTOElementiImmobiliari.setDataIns( dac.getDataIns() );
        cttDTOElementiImmobiliari.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        cttDTOElementiImmobiliari.setDataUpd( dac.getDataUpd() );
        cttDTOElementiImmobiliari.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        cttDTOElementiImmobiliari.setCountUpd( dac.getCountUpd() );
        // The only linked field. It is reduced to a reference, while the descriptive fields below
        // are copied as is.
        cttDTOElementiImmobiliari.setContratto( CdtMapper.toCdtDTOPkLite( dac.getContratto() ) );
        cttDTOElementiImmobiliari.setProg( dac.getProg() );
        cttDTOElementiImmobiliari.setDes( dac.getDes() );
        cttDTOElementiImmobiliari.setFoglio( dac.getFoglio() );
        cttDTOElementiImmobiliari.setParticella( dac.getParticella() );
        cttDTOElementiImmobiliari.setSubalterno( dac.getSubalterno() );
        cttDTOElementiImmobiliari.setNote( dac.getNote() );

        // Called last, so it sees every field already filled.
        CdtMapper.resolveToString( cttDTOElementiImmobiliari, dac );

        return cttDTOElementiImmobiliari;
    }

    /**
     * Calls loadUserLogCache with the empty array before any element is converted, then fills slot
     * i from dacs[i]. For input [a, null], the output is [toDTO(a), null].
     */
    public CttDTOElementiImmobiliari[] toDTO(CttDACElementiImmobiliari[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        CttDTOElementiImmobiliari[] cttDTOElementiImmobiliari = new CttDTOElementiImmobiliari[dacs.length];
        // The order matters: this runs while the target holds only nulls and before any
        // single-object conversion.
        cdtMapper.loadUserLogCache( cttDTOElementiImmobiliari, dacs );
        int i = 0;
        for ( CttDACElementiImmobiliari cttDACElementiImmobiliari : dacs ) {
            cttDTOElementiImmobiliari[i] = toDTO( cttDACElementiImmobiliari );
            i++;
        }

        return cttDTOElementiImmobiliari;
    }

    /**
     * Same steps for a list. The result's size and order follow the input, and an empty list gives
     * an empty list.
     */
    public List<CttDTOElementiImmobiliari> toDTO(List<CttDACElementiImmobiliari> dacList) throws WebException {
        if ( dacList == null ) {
            return null;
        }

        List<CttDTOElementiImmobiliari> list = new ArrayList<CttDTOElementiImmobiliari>( dacList.size() );
        cdtMapper.loadUserLogCache( list, dacList );
        for ( CttDACElementiImmobiliari cttDACElementiImmobiliari : dacList ) {
            list.add( toDTO( cttDACElementiImmobiliari ) );
        }

        return list;
    }

    /**
     * Array to list. A WebException from any element stops the batch, and no partial list is
     * returned.
     */
    @Override
    public List<CttDTOElementiImmobiliari> toDTOList(CttDACElementiImmobiliari[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<CttDTOElementiImmobiliari> list = new ArrayList<CttDTOElementiImmobiliari>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( CttDACElementiImmobiliari cttDACElementiImmobiliari : dacs ) {
            list.add( toDTO( cttDACElementiImmobiliari ) );
        }

        return list;
    }

    /**
     * List to array. The counter i places each result at its source's index.
     */
    @Override
    public CttDTOElementiImmobiliari[] toDTOArray(List<CttDACElementiImmobiliari> dacList) throws WebException {
        if ( dacList == null ) {
            return null;
        }

        CttDTOElementiImmobiliari[] cttDTOElementiImmobiliari = new CttDTOElementiImmobiliari[dacList.size()];
        cdtMapper.loadUserLogCache( cttDTOElementiImmobiliari, dacList );
        int i = 0;
        for ( CttDACElementiImmobiliari cttDACElementiImmobiliari : dacList ) {
            cttDTOElementiImmobiliari[i] = toDTO( cttDACElementiImmobiliari );
            i++;
        }

        return cttDTOElementiImmobiliari;
    }

    /**
     * Uses the object from cdtMapper.lookup as the target, then runs resolveFakeProxy, the field
     * copies and resolveCountUpd, in that order.
     */
    public CttDACElementiImmobiliari toDAC(CttDTOElementiImmobiliari dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        CttDACElementiImmobiliari cttDACElementiImmobiliari = (CttDACElementiImmobiliari) cdtMapper.lookup( dto, CttDACElementiImmobiliari.class );

        // Comes before the setters, so any field it sets that is also copied below ends up with
        // the DTO's value.
        cdtMapper.resolveFakeProxy( dto, cttDACElementiImmobiliari );

        cttDACElementiImmobiliari.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        cttDACElementiImmobiliari.setPkid( dto.getPkid() );
        cttDACElementiImmobiliari.setCRUD( dto.getCRUD() );
        cttDACElementiImmobiliari.setDataIns( dto.getDataIns() );
        cttDACElementiImmobiliari.setDataUpd( dto.getDataUpd() );
        // User-log values are resolved back to Long ids, the reverse of toCdtDTOUserLog in toDTO.
        cttDACElementiImmobiliari.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        cttDACElementiImmobiliari.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        cttDACElementiImmobiliari.setCountUpd( dto.getCountUpd() );
        // The reference is resolved to a CttDACContratti, and the cast must match the class passed
        // in.
        cttDACElementiImmobiliari.setContratto( (CttDACContratti) cdtMapper.resolve( dto.getContratto(), CttDACContratti.class ) );
        cttDACElementiImmobiliari.setProg( dto.getProg() );
        cttDACElementiImmobiliari.setDes( dto.getDes() );
        cttDACElementiImmobiliari.setFoglio( dto.getFoglio() );
        cttDACElementiImmobiliari.setParticella( dto.getParticella() );
        cttDACElementiImmobiliari.setSubalterno( dto.getSubalterno() );
        cttDACElementiImmobiliari.setNote( dto.getNote() );

        // Follows setCountUpd, so any counter value it writes overrides the plain copy.
        CdtMapper.resolveCountUpd( dto, cttDACElementiImmobiliari );

        return cttDACElementiImmobiliari;
    }

    /**
     * No loadUserLogCache step in this direction. A null element gives a null slot.
     */
    public CttDACElementiImmobiliari[] toDAC(CttDTOElementiImmobiliari[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        CttDACElementiImmobiliari[] cttDACElementiImmobiliari = new CttDACElementiImmobiliari[dtos.length];
        int i = 0;
        for ( CttDTOElementiImmobiliari cttDTOElementiImmobiliari : dtos ) {
            cttDACElementiImmobiliari[i] = toDAC( cttDTOElementiImmobiliari );
            i++;
        }

        return cttDACElementiImmobiliari;
    }

    /**
     * List batch. An empty input gives an empty list.
     */
    public List<CttDACElementiImmobiliari> toDAC(List<CttDTOElementiImmobiliari> dtoList) throws WebException {
        if ( dtoList == null ) {
            return null;
        }

        List<CttDACElementiImmobiliari> list = new ArrayList<CttDACElementiImmobiliari>( dtoList.size() );
        for ( CttDTOElementiImmobiliari cttDTOElementiImmobiliari : dtoList ) {
            list.add( toDAC( cttDTOElementiImmobiliari ) );
        }

        return list;
    }

    @Override
    public List<CttDACElementiImmobiliari> toDACList(CttDTOElementiImmobiliari[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<CttDACElementiImmobiliari> list = new ArrayList<CttDACElementiImmobiliari>( dtos.length );
        for ( CttDTOElementiImmobiliari cttDTOElementiImmobiliari : dtos ) {
            list.add( toDAC( cttDTOElementiImmobiliari ) );
        }

        return list;
    }

    /**
     * List to array. Slot i holds the result for element i.
     */
    @Override
    public CttDACElementiImmobiliari[] toDACArray(List<CttDTOElementiImmobiliari> dtoList) throws WebException {
        if ( dtoList == null ) {
            return null;
        }

        CttDACElementiImmobiliari[] cttDACElementiImmobiliari = new CttDACElementiImmobiliari[dtoList.size()];
        int i = 0;
        for ( CttDTOElementiImmobiliari cttDTOElementiImmobiliari : dtoList ) {
            cttDACElementiImmobiliari[i] = toDAC( cttDTOElementiImmobiliari );
            i++;
        }

        return cttDACElementiImmobiliari;
    }

    /**
     * Writes the same fields as toDAC into the given dac and returns it, with no lookup. A null
     * dto returns null and leaves dac unchanged. A non-null dto needs a non-null dac, because its
     * setters are called directly.
     */
    public CttDACElementiImmobiliari copyFieldsFromDtoToDac(CttDTOElementiImmobiliari dto, CttDACElementiImmobiliari dac) throws WebException {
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
        dac.setContratto( (CttDACContratti) cdtMapper.resolve( dto.getContratto(), CttDACContratti.class ) );
        dac.setProg( dto.getProg() );
        dac.setDes( dto.getDes() );
        dac.setFoglio( dto.getFoglio() );
        dac.setParticella( dto.getParticella() );
        dac.setSubalterno( dto.getSubalterno() );
        dac.setNote( dto.getNote() );

        // The last step, as in toDAC, so its result wins over the countUpd copy.
        CdtMapper.resolveCountUpd( dto, dac );

        return dac;
    }
}
