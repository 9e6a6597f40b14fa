/*
 * Converts detail records between their DAC and DTO forms field by field, with array and list
 * variants that loop over the single-item toDTO and toDAC methods. From DAC to DTO, a proxy
 * returned by the shared CdtMapper cuts the copy short. User references become user-log DTOs, and
 * the linked test record becomes a lite key. From DTO to DAC, the target comes from a lookup, user
 * ids and the test record are resolved back to DAC values, and a count-update step runs last.
 * copyFieldsFromDtoToDac does the same copy into an object the caller supplies.
 */
package it.normenix.suite.tributi.pri.mapper.f24;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.tributi.pri.dto.f24.TriDTOImpF24DettG9;
import it.saga.pubblici.tributi.importTRI.f24.TriDACImpF24DettG9;
import it.saga.pubblici.tributi.importTRI.f24.TriDACImpF24Test;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class TriImpF24DettG9MapperImpl extends TriImpF24DettG9Mapper {

    /**
     * Shared helper for proxy resolution, user-log conversion, lookups and reference resolution;
     * it is obtained once per mapper instance from the MapStruct factory.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);

    /**
     * Converts message containers in both directions, to the DTO container in toDTO and to the DAC
     * container in toDAC and copyFieldsFromDtoToDac.
     */
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

    /**
     * Null input gives null. If resolveProxy returns a non-null proxy for the fresh result, that
     * proxy is returned at once and no field below is copied.
     */
    public TriDTOImpF24DettG9 toDTO( TriDACImpF24DettG9 dac ) throws WebException{
        if (dac == null) return null;
        TriDTOImpF24DettG9 result = new TriDTOImpF24DettG9();
        TriDTOImpF24DettG9 proxy = cdtMapper.resolveProxy( result, dac );
        if (proxy != null) return proxy;

        result.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
        result.setCRUD( dac.getCRUD() );
        result.setPkid( dac.getPkid() );
        result.setDataIns( dac.getDataIns() );
        result.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        result.setDataUpd( dac.getDataUpd() );
        result.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        result.setCountUpd( dac.getCountUpd() );
        result.setStato( dac.getStato() );
        result.setProgRipOrig( dac.getProgRipOrig() );
        result.setDataRipOrig( dac.getDataRipOrig() );
        // The original bonifico date is copied only when the DAC reports it present; otherwise the
        // DTO keeps its default. The DTO-to-DAC direction copies it unconditionally.
        if ( dac.hasDataBonificoOrig() ) {
            result.setDataBonificoOrig( dac.getDataBonificoOrig() );
        }
        result.setTipoOperazione( dac.getTipoOperazione() );
        result.setImportoDebito( dac.getImportoDebito() );
        result.setAnnoRif( dac.getAnnoRif() );
        result.setCodTributo( dac.getCodTributo() );
        result.setDataRiscossione( dac.getDataRiscossione() );
        result.setCodiceFiscale( dac.getCodiceFiscale() );
        result.setCodEnte( dac.getCodEnte() );
        result.setTipoImposta( dac.getTipoImposta() );
        result.setCodEnteCom( dac.getCodEnteCom() );
        // The linked test record is reduced to a lite key through the static helper rather than
        // mapped in full.
        result.setImpF24Test( CdtMapper.toCdtDTOPkLite( dac.getImpF24Test() ) );
        result.setDataOperazione( dac.getDataOperazione() );
        result.setOriginalLine( dac.getOriginalLine() );
        result.setImportoCredito( dac.getImportoCredito() );
        // Called after every field is set, so it works on the fully populated DTO.
        CdtMapper.resolveToString( result, dac );

        return result;
    }

    /**
     * A null array gives null, and a null element gives a null slot because toDTO returns null for
     * it. The user-log cache is loaded once for the whole batch before any item is converted.
     */
    public TriDTOImpF24DettG9[] toDTO(TriDACImpF24DettG9[] dac) throws WebException{
        if ( dac == null ) return null;
        TriDTOImpF24DettG9[] results = new TriDTOImpF24DettG9[ dac.length ];
        cdtMapper.loadUserLogCache( results, dac );
        // i is the output slot, so results keep the input order, e.g. dac[2] lands in results[2].
        int i = 0;
        for ( TriDACImpF24DettG9 item : dac ) {
            results[i] = toDTO( item );
            i ++;
        }

        return results;
    }

    /**
     * List to list. It follows the same null and order rules, and the output list is presized to
     * the input size.
     */
    public List<TriDTOImpF24DettG9> toDTO(List<TriDACImpF24DettG9> dac) throws WebException{
        if ( dac == null ) return null;
        List<TriDTOImpF24DettG9> results = new ArrayList<>( dac.size() );
        cdtMapper.loadUserLogCache( results, dac );
        for ( TriDACImpF24DettG9 item : dac ) {
            results.add( toDTO( item ) );
        }

        return results;
    }

    /**
     * Array in, list out, with the same cache load before the loop.
     */
    public List<TriDTOImpF24DettG9> toDTOList(TriDACImpF24DettG9[] dac) throws WebException{
        if ( dac == null ) return null;
        List<TriDTOImpF24DettG9> results = new ArrayList<>( dac.length );
        cdtMapper.loadUserLogCache( results, dac );
        for ( TriDACImpF24DettG9 item : dac ) {
            results.add( toDTO( item ) );
        }

        return results;
    }

    /**
     * List in, array out; the counter keeps each element at its input position.
     */
    public TriDTOImpF24DettG9[] toDTOArray(List<TriDACImpF24DettG9> dac) throws WebException{
        if ( dac == null ) return null;
        TriDTOImpF24DettG9[] results = new TriDTOImpF24DettG9[ dac.size() ];
        cdtMapper.loadUserLogCache( results, dac );
        int i = 0;
        for ( TriDACImpF24DettG9 item : dac ) {
            results[i] = toDTO( item );
            i ++;
        }

        return results;
    }

    /**
     * Unlike toDTO, the target comes from cdtMapper.lookup rather than a constructor, and there is
     * no early return. User ids are resolved to Long, and the test record is resolved back to its
     * DAC type.
     */
    public TriDACImpF24DettG9 toDAC( TriDTOImpF24DettG9 dto ) throws WebException{
        if ( dto == null ) return null;
        TriDACImpF24DettG9 result = cdtMapper.lookup( dto, TriDACImpF24DettG9.class );
        cdtMapper.resolveFakeProxy( dto, result );

        result.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
        result.setPkid( dto.getPkid() );
        result.setCRUD( dto.getCRUD() );
        result.setDataIns( dto.getDataIns() );
        result.setDataUpd( dto.getDataUpd() );
        result.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        result.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        result.setCountUpd( dto.getCountUpd() );
        result.setCodEnteCom( dto.getCodEnteCom() );
        result.setTipoImposta( dto.getTipoImposta() );
        result.setImpF24Test( cdtMapper.resolve( dto.getImpF24Test(), TriDACImpF24Test.class ) );
        result.setOriginalLine( dto.getOriginalLine() );
        result.setCodEnte( dto.getCodEnte() );
        result.setCodiceFiscale( dto.getCodiceFiscale() );
        result.setDataRiscossione( dto.getDataRiscossione() );
        result.setCodTributo( dto.getCodTributo() );
        result.setAnnoRif( dto.getAnnoRif() );
        result.setImportoDebito( dto.getImportoDebito() );
        result.setImportoCredito( dto.getImportoCredito() );
        result.setTipoOperazione( dto.getTipoOperazione() );
        result.setDataOperazione( dto.getDataOperazione() );
        result.setDataBonificoOrig( dto.getDataBonificoOrig() );
        result.setDataRipOrig( dto.getDataRipOrig() );
        result.setProgRipOrig( dto.getProgRipOrig() );
        result.setStato( dto.getStato() );
        // Runs last, after countUpd was copied directly, so it acts on the filled result.
        CdtMapper.resolveCountUpd( dto, result );

        return result;
    }

    /**
     * No user-log cache is loaded in this direction. Each element goes through toDAC, and a null
     * element gives a null slot.
     */
    public TriDACImpF24DettG9[] toDAC( TriDTOImpF24DettG9[] dto ) throws WebException{
        if ( dto == null ) return null;
        TriDACImpF24DettG9[] results = new TriDACImpF24DettG9[ dto.length ];
        int i = 0;
        for ( TriDTOImpF24DettG9 item : dto ) {
            results[i] = toDAC( item );
            i ++;
        }

        return results;
    }

    /**
     * List to list, presized to the input size and kept in input order.
     */
    public List<TriDACImpF24DettG9> toDAC( List<TriDTOImpF24DettG9> dto ) throws WebException{
        if ( dto == null ) return null;
        List<TriDACImpF24DettG9> results = new ArrayList<>( dto.size() );
        for ( TriDTOImpF24DettG9 item : dto ) {
            results.add( toDAC( item ) );
        }

        return results;
    }

    /**
     * Array in, list out, converting each element with toDAC.
     */
    public List<TriDACImpF24DettG9> toDACList( TriDTOImpF24DettG9[] dto ) throws WebException{
        if ( dto == null ) return null;
        List<TriDACImpF24DettG9> results = new ArrayList<>( dto.length );
        for ( TriDTOImpF24DettG9 item : dto ) {
            results.add( toDAC( item ) );
        }

        return results;
    }

    /**
     * List in, array out; the counter keeps positions aligned with the input.
     */
    public TriDACImpF24DettG9[] toDACArray( List<TriDTOImpF24DettG9> dto ) throws WebException{
        if ( dto == null ) return null;
        TriDACImpF24DettG9[] results = new TriDACImpF24DettG9[ dto.size() ];
        int i = 0;
        for ( TriDTOImpF24DettG9 item : dto ) {
            results[i] = toDAC( item );
            i ++;
        }

        return results;
    }

    /**
     * The same copy as toDAC, but into a caller-supplied target instead of a looked-up one. A null
     * dto returns null and leaves the target unchanged. When dto is non-null, result must be
     * non-null because the setters are called on it directly.
     */
    public TriDACImpF24DettG9 copyFieldsFromDtoToDac( TriDTOImpF24DettG9 dto, TriDACImpF24DettG9 result ) throws WebException{
        if ( dto == null ) return null;
        cdtMapper.resolveFakeProxy( dto, result );

        result.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
        result.setPkid( dto.getPkid() );
        result.setCRUD( dto.getCRUD() );
        result.setDataIns( dto.getDataIns() );
        result.setDataUpd( dto.getDataUpd() );
        result.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        result.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        result.setCountUpd( dto.getCountUpd() );
        result.setCodEnteCom( dto.getCodEnteCom() );
        result.setTipoImposta( dto.getTipoImposta() );
        result.setImpF24Test( cdtMapper.resolve( dto.getImpF24Test(), TriDACImpF24Test.class ) );
        result.setOriginalLine( dto.getOriginalLine() );
        result.setCodEnte( dto.getCodEnte() );
        result.setCodiceFiscale( dto.getCodiceFiscale() );
        result.setDataRiscossione( dto.getDataRiscossione() );
        result.setCodTributo( dto.getCodTributo() );
        result.setAnnoRif( dto.getAnnoRif() );
        result.setImportoDebito( dto.getImportoDebito() );
        result.setImportoCredito( dto.getImportoCredito() );
        result.setTipoOperazione( dto.getTipoOperazione() );
        result.setDataOperazione( dto.getDataOperazione() );
        result.setDataBonificoOrig( dto.getDataBonificoOrig() );
        result.setDataRipOrig( dto.getDataRipOrig() );
        result.setProgRipOrig( dto.getProgRipOrig() );
        result.setStato( dto.getStato() );
        CdtMapper.resolveCountUpd( dto, result );

        return result;
    }
}
