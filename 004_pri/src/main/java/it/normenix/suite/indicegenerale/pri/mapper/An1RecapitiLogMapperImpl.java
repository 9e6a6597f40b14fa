/*
 * Converts An1DACRecapitiLog records to An1DTORecapitiLog and back, singly or in arrays and lists.
 * Most fields copy one to one, but six DTO fields (tcProcess, prog_snc, espInterno1, esponente,
 * scalaEsterna, secondario) are computed from the whole source by inherited helper methods and are
 * not written back by copyFieldsFromDtoToDac. toDTO gives resolveProxy the first say, maps audit
 * ids and the anagrafe reference, and ends with resolveToString; batch toDTO methods call
 * loadUserLogCache before looping. toDAC fills the instance from cdtMapper.lookup through
 * copyFieldsFromDtoToDac, bracketed by resolveFakeProxy and resolveCountUpd.
 */
package it.normenix.suite.indicegenerale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.indicegenerale.pri.dto.An1DTORecapitiLog;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import it.saga.pubblici.anagrafeUnica.An1DACRecapitiLog;
import java.util.ArrayList;
import java.util.List;
import org.mapstruct.factory.Mappers;

/**
 * Implementation of the abstract MapStruct mapper, converting An1DACRecapitiLog to An1DTORecapitiLog and back, singly or in
 * arrays and lists. Every variant returns null for null input.
 */
public class An1RecapitiLogMapperImpl extends An1RecapitiLogMapper {

    /**
     * Fetched once per instance through Mappers.getMapper and used by every conversion in this
     * class.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    @Override
    public An1DTORecapitiLog toDTO(An1DACRecapitiLog arg0) throws WebException {
        if ( arg0 == null ) {
            return null;
        }

        An1DTORecapitiLog dto = new An1DTORecapitiLog();
        // A non-null result from resolveProxy is returned as is, so the field copies, the helper
        // calls and resolveToString are all skipped.
        An1DTORecapitiLog target = cdtMapper.resolveProxy( dto, arg0 );
        if ( target != null ) {
            return target;
        }

        dto.setMessages( msgMessagesMapper.toMsgDTOContainer( arg0.getMessages() ) );
        dto.setCRUD( arg0.getCRUD() );
        dto.setPkid( arg0.getPkid() );
        dto.setDataIns( arg0.getDataIns() );
        // Audit user ids go through toCdtDTOUserLog; copyFieldsFromDtoToDac resolves them back
        // with Long.class.
        dto.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( arg0.getIdUtenteIns() ) );
        dto.setDataUpd( arg0.getDataUpd() );
        dto.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( arg0.getIdUtenteUpd() ) );
        dto.setCountUpd( arg0.getCountUpd() );
        dto.setId( arg0.getId() );
        dto.setConfermato( arg0.getConfermato() );
        dto.setCap( arg0.getCap() );
        dto.setEmail( arg0.getEmail() );
        dto.setContea( arg0.getContea() );
        dto.setPresso( arg0.getPresso() );
        dto.setEdificio( arg0.getEdificio() );
        dto.setDesGen( arg0.getDesGen() );
        dto.setPiano( arg0.getPiano() );
        dto.setInterno( arg0.getInterno() );
        dto.setScala( arg0.getScala() );
        dto.setCorte( arg0.getCorte() );
        dto.setLettera( arg0.getLettera() );
        dto.setCivico( arg0.getCivico() );
        dto.setSpecie( arg0.getSpecie() );
        dto.setDesLocalita( arg0.getDesLocalita() );
        dto.setDesLuogo( arg0.getDesLuogo() );
        dto.setDesArea( arg0.getDesArea() );
        dto.setSiglaProv( arg0.getSiglaProv() );
        dto.setDesComune( arg0.getDesComune() );
        dto.setDesStato( arg0.getDesStato() );
        dto.setTipoRecord( arg0.getTipoRecord() );
        // The anagrafe link travels as a pk-lite value, resolved back to an An1DACAnagrafeUnica on
        // the reverse path.
        dto.setAnagUnica( CdtMapper.toCdtDTOPkLite( arg0.getAnagUnica() ) );
        // Unlike the plain copies around it, tcProcess comes from getDesProject, which receives
        // the whole arg0; the DTO-to-DAC copy has no counterpart for it.
        dto.setTcProcess( getDesProject(arg0) );
        dto.setLocPost( arg0.getLocPost() );
        // prog_snc, espInterno1, esponente, scalaEsterna and secondario are likewise derived by
        // helpers from arg0 and are not copied back to the DAC.
        dto.setProg_snc( getProg_Snc(arg0) );
        dto.setEspInterno1( getEspInterno1(arg0) );
        dto.setEsponente( getEsponente(arg0) );
        dto.setColore( arg0.getColore() );
        dto.setScalaEsterna( getScalaEsterna(arg0) );
        dto.setSecondario( getSecondario(arg0) );

        // Runs after every field, the derived ones included, has been set.
        CdtMapper.resolveToString( dto, arg0 );

        return dto;
    }

    @Override
    public An1DTORecapitiLog[] toDTO(An1DACRecapitiLog[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        An1DTORecapitiLog[] tmp = new An1DTORecapitiLog[dacs.length];
        // Called once on the empty result and the whole input, before any element is converted.
        cdtMapper.loadUserLogCache( tmp, dacs );

        int i = 0;
        // Null elements map to null at the same position, so the result keeps the input's length
        // and order.
        for ( An1DACRecapitiLog an1DACRecapitiLog : dacs ) {
            tmp[i] = toDTO( an1DACRecapitiLog );
            i++;
        }

        return tmp;
    }

    @Override
    public List<An1DTORecapitiLog> toDTO(List<An1DACRecapitiLog> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        // Presized to the input; one entry is added per element, null ones included.
        List<An1DTORecapitiLog> list = new ArrayList<An1DTORecapitiLog>( dacs.size() );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( An1DACRecapitiLog an1DACRecapitiLog : dacs ) {
            list.add( toDTO( an1DACRecapitiLog ) );
        }

        return list;
    }

    @Override
    public List<An1DTORecapitiLog> toDTOList(An1DACRecapitiLog[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<An1DTORecapitiLog> list = new ArrayList<An1DTORecapitiLog>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( An1DACRecapitiLog an1DACRecapitiLog : dacs ) {
            list.add( toDTO( an1DACRecapitiLog ) );
        }

        return list;
    }

    @Override
    public An1DTORecapitiLog[] toDTOArray(List<An1DACRecapitiLog> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        // The list's size fixes the array length; an empty list gives a zero-length array, not
        // null.
        An1DTORecapitiLog[] tmp = new An1DTORecapitiLog[dacs.size()];
        cdtMapper.loadUserLogCache( tmp, dacs );

        int i = 0;
        for ( An1DACRecapitiLog an1DACRecapitiLog : dacs ) {
            tmp[i] = toDTO( an1DACRecapitiLog );
            i++;
        }

        return tmp;
    }

    @Override
    public An1DACRecapitiLog toDAC(An1DTORecapitiLog dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // The DAC filled here is whatever cdtMapper.lookup returns for this DTO and class.
        return copyFieldsFromDtoToDac( dto, cdtMapper.lookup( dto, An1DACRecapitiLog.class ) );
    }

    @Override
    public An1DACRecapitiLog[] toDAC(An1DTORecapitiLog[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        // toDAC batches make no loadUserLogCache call and simply delegate per element.
        An1DACRecapitiLog[] tmp = new An1DACRecapitiLog[dtos.length];

        int i = 0;
        for ( An1DTORecapitiLog an1DTORecapitiLog : dtos ) {
            tmp[i] = toDAC( an1DTORecapitiLog );
            i++;
        }

        return tmp;
    }

    @Override
    public List<An1DACRecapitiLog> toDAC(List<An1DTORecapitiLog> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<An1DACRecapitiLog> list = new ArrayList<An1DACRecapitiLog>( dtos.size() );
        for ( An1DTORecapitiLog an1DTORecapitiLog : dtos ) {
            list.add( toDAC( an1DTORecapitiLog ) );
        }

        return list;
    }

    @Override
    public List<An1DACRecapitiLog> toDACList(An1DTORecapitiLog[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<An1DACRecapitiLog> list = new ArrayList<An1DACRecapitiLog>( dtos.length );
        for ( An1DTORecapitiLog an1DTORecapitiLog : dtos ) {
            list.add( toDAC( an1DTORecapitiLog ) );
        }

        return list;
    }

    @Override
    public An1DACRecapitiLog[] toDACArray(List<An1DTORecapitiLog> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        An1DACRecapitiLog[] tmp = new An1DACRecapitiLog[dtos.size()];

        int i = 0;
        for ( An1DTORecapitiLog an1DTORecapitiLog : dtos ) {
            tmp[i] = toDAC( an1DTORecapitiLog );
            i++;
        }

        return tmp;
    }

    @Override
    public An1DACRecapitiLog copyFieldsFromDtoToDac(An1DTORecapitiLog dto, An1DACRecapitiLog dac) throws WebException {
        // Only dto is checked; the setters write to dac directly, so a non-null target is
        // required.
        if ( dto == null ) {
            return null;
        }

        // Runs before the setters, on the DAC as it stood before this copy.
        cdtMapper.resolveFakeProxy( dto, dac );

        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setDataIns( dto.getDataIns() );
        dac.setDataUpd( dto.getDataUpd() );
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        dac.setCountUpd( dto.getCountUpd() );
        dac.setId( dto.getId() );
        dac.setConfermato( dto.getConfermato() );
        dac.setCap( dto.getCap() );
        dac.setEmail( dto.getEmail() );
        dac.setContea( dto.getContea() );
        dac.setPresso( dto.getPresso() );
        dac.setEdificio( dto.getEdificio() );
        dac.setDesGen( dto.getDesGen() );
        dac.setPiano( dto.getPiano() );
        dac.setInterno( dto.getInterno() );
        dac.setScala( dto.getScala() );
        dac.setCorte( dto.getCorte() );
        dac.setLettera( dto.getLettera() );
        dac.setCivico( dto.getCivico() );
        dac.setSpecie( dto.getSpecie() );
        dac.setDesLocalita( dto.getDesLocalita() );
        dac.setDesLuogo( dto.getDesLuogo() );
        dac.setDesArea( dto.getDesArea() );
        dac.setSiglaProv( dto.getSiglaProv() );
        dac.setDesComune( dto.getDesComune() );
        dac.setDesStato( dto.getDesStato() );
        dac.setTipoRecord( dto.getTipoRecord() );
        // The pk-lite anagrafe reference is resolved back into an An1DACAnagrafeUnica.
        dac.setAnagUnica( cdtMapper.resolve( dto.getAnagUnica(), An1DACAnagrafeUnica.class ) );
        // locPost and colore are the last plain copies; the six helper-derived DTO fields have no
        // setter call here.
        dac.setLocPost( dto.getLocPost() );
        dac.setColore( dto.getColore() );

        // Placed after the plain countUpd copy, so whatever it sets on the DAC is final.
        CdtMapper.resolveCountUpd( dto, dac );

        return dac;
    }
}
