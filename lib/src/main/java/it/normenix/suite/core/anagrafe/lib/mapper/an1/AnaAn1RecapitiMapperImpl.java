/*
 * Converts a person's contact record between the backend's An1DACRecapiti and the client's
 * An1DTORecapiti, in both directions and for single objects, arrays and lists. Every batch method
 * allocates its result at the input's size and then delegates element by element to the
 * single-object toDTO or toDAC. As a result, field rules live in those two methods and in
 * copyFieldsFromDtoToDac. Shared conversions go through the CdtMapper and MsgMessagesMapper
 * instances held in fields. Only the DAC-to-DTO side consults resolveProxy and loadUserLogCache.
 */
package it.normenix.suite.core.anagrafe.lib.mapper.an1;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.anagrafe.lib.dto.an1.An1DTORecapiti;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.saga.library.territorio.TerDACAccessi;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import it.saga.pubblici.anagrafeUnica.An1DACRecapiti;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper between An1DACRecapiti and An1DTORecapiti. A null input always yields a null output; a relation
 * travels as a CdtDTOPkLite on the DTO side.
 */
public class AnaAn1RecapitiMapperImpl extends AnaAn1RecapitiMapper {

    /**
     * Obtained from MapStruct's Mappers factory when this mapper is constructed; every method of
     * this class reaches the CdtMapper through this field, apart from the static toCdtDTOPkLite
     * calls.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    /**
     * Builds a new DTO field by field, unless resolveProxy supplies a ready one. A null dac gives
     * null, so a batch with null elements keeps nulls in the same positions.
     */
    @Override
    public An1DTORecapiti toDTO(An1DACRecapiti dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        An1DTORecapiti an1DTORecapiti = new An1DTORecapiti();
        // resolveProxy receives the still-empty DTO and the source. When it answers non-null, that
        // object is returned as is and none of the field copies below run.
        An1DTORecapiti target = cdtMapper.resolveProxy( an1DTORecapiti , dac );
        if ( target != null ) {
            return target;
        }

        // Audit data, messages and the contact fields are copied one to one. Only the user ids and
        // the two relations go through the CdtMapper.
        an1DTORecapiti.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        an1DTORecapiti.setCRUD( dac.getCRUD() );
        an1DTORecapiti.setPkid( dac.getPkid() );
        an1DTORecapiti.setDataIns( dac.getDataIns() );
        // The inserting and updating users are turned into CdtDTOUserLog objects by the instance
        // mapper, both here and in the batch methods that prepare for them.
        an1DTORecapiti.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        an1DTORecapiti.setDataUpd( dac.getDataUpd() );
        an1DTORecapiti.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        an1DTORecapiti.setCountUpd( dac.getCountUpd() );
        an1DTORecapiti.setDes( dac.getDes() );
        // Relations to the access and to the single registry record are reduced to a CdtDTOPkLite
        // by a static call, so the DTO carries only a reference, not the related object.
        an1DTORecapiti.setAccesso( CdtMapper.toCdtDTOPkLite( dac.getAccesso() ) );
        an1DTORecapiti.setAnagUnica( CdtMapper.toCdtDTOPkLite( dac.getAnagUnica() ) );
        an1DTORecapiti.setFlgResidenza( dac.getFlgResidenza() );
        an1DTORecapiti.setFlgCessato( dac.getFlgCessato() );
        an1DTORecapiti.setEmail( dac.getEmail() );
        an1DTORecapiti.setTelefono( dac.getTelefono() );
        an1DTORecapiti.setCellulare( dac.getCellulare() );
        an1DTORecapiti.setFax( dac.getFax() );
        an1DTORecapiti.setCasellaPostale( dac.getCasellaPostale() );
        an1DTORecapiti.setDataIni( dac.getDataIni() );
        an1DTORecapiti.setDataFin( dac.getDataFin() );

        return an1DTORecapiti;
    }

    /**
     * The result has the same length as the input and the same order: for example, [a, null, b]
     * becomes [A, null, B]. An empty array gives an empty array, not null.
     */
    @Override
    public An1DTORecapiti[] toDTO(An1DACRecapiti[] dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        An1DTORecapiti[] an1DTORecapitiTmp = new An1DTORecapiti[ dac.length ];
        // Called once for the whole batch, with the still-empty result and the source, before any
        // element goes through toDTO.
        cdtMapper.loadUserLogCache( an1DTORecapitiTmp , dac );

        int i = 0;
        for ( An1DACRecapiti an1DACRecapiti : dac ) {
            an1DTORecapitiTmp[ i ] = toDTO( an1DACRecapiti );
            i++;
        }

        return an1DTORecapitiTmp;
    }

    /**
     * Same as the array form, with an ArrayList sized to the input; list order is kept and a null
     * element maps to a null entry.
     */
    @Override
    public List<An1DTORecapiti> toDTO(List<An1DACRecapiti> dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        List<An1DTORecapiti> list = new ArrayList<An1DTORecapiti>( dac.size() );
        cdtMapper.loadUserLogCache( list , dac );

        for ( An1DACRecapiti an1DACRecapiti : dac ) {
            list.add( toDTO( an1DACRecapiti ) );
        }

        return list;
    }

    /**
     * Array in, list out; the steps match the list form, including the single loadUserLogCache
     * call ahead of the loop.
     */
    @Override
    public List<An1DTORecapiti> toDTOList(An1DACRecapiti[] dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        List<An1DTORecapiti> list = new ArrayList<An1DTORecapiti>( dac.length );
        cdtMapper.loadUserLogCache( list , dac );

        for ( An1DACRecapiti an1DACRecapiti : dac ) {
            list.add( toDTO( an1DACRecapiti ) );
        }

        return list;
    }

    /**
     * List in, array out; the index i follows the list's iteration order, so positions match the
     * list's.
     */
    @Override
    public An1DTORecapiti[] toDTOArray(List<An1DACRecapiti> dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        An1DTORecapiti[] an1DTORecapitiTmp = new An1DTORecapiti[ dac.size() ];
        cdtMapper.loadUserLogCache( an1DTORecapitiTmp , dac );

        int i = 0;
        for ( An1DACRecapiti an1DACRecapiti : dac ) {
            an1DTORecapitiTmp[ i ] = toDTO( an1DACRecapiti );
            i++;
        }

        return an1DTORecapitiTmp;
    }

    /**
     * Always builds a fresh DAC; unlike toDTO, there is no proxy lookup. A null dto gives null.
     */
    @Override
    public An1DACRecapiti toDAC(An1DTORecapiti dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        An1DACRecapiti an1DACRecapiti = new An1DACRecapiti();

        an1DACRecapiti.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        an1DACRecapiti.setPkid( dto.getPkid() );
        an1DACRecapiti.setCRUD( dto.getCRUD() );
        an1DACRecapiti.setDataIns( dto.getDataIns() );
        an1DACRecapiti.setDataUpd( dto.getDataUpd() );
        // The DTO's user objects are resolved back to plain Long ids for the DAC.
        an1DACRecapiti.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        an1DACRecapiti.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        an1DACRecapiti.setCountUpd( dto.getCountUpd() );
        an1DACRecapiti.setDes( dto.getDes() );
        // Each relation reference is resolved into an object of its DAC class: TerDACAccessi for
        // the access and An1DACAnagrafeUnica for the registry record.
        an1DACRecapiti.setAccesso( cdtMapper.resolve( dto.getAccesso(), TerDACAccessi.class ) );
        an1DACRecapiti.setAnagUnica( cdtMapper.resolve( dto.getAnagUnica(), An1DACAnagrafeUnica.class ) );
        an1DACRecapiti.setFlgResidenza( dto.getFlgResidenza() );
        an1DACRecapiti.setFlgCessato( dto.getFlgCessato() );
        an1DACRecapiti.setEmail( dto.getEmail() );
        an1DACRecapiti.setTelefono( dto.getTelefono() );
        an1DACRecapiti.setCellulare( dto.getCellulare() );
        an1DACRecapiti.setFax( dto.getFax() );
        an1DACRecapiti.setCasellaPostale( dto.getCasellaPostale() );
        an1DACRecapiti.setDataIni( dto.getDataIni() );
        an1DACRecapiti.setDataFin( dto.getDataFin() );

        return an1DACRecapiti;
    }

    /**
     * DTO-to-DAC batches make no loadUserLogCache call; each element simply passes through toDAC,
     * keeping length, order and null positions.
     */
    @Override
    public An1DACRecapiti[] toDAC(An1DTORecapiti[] dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        An1DACRecapiti[] an1DACRecapitiTmp = new An1DACRecapiti[ dto.length ];

        int i = 0;
        for ( An1DTORecapiti an1DTORecapiti : dto ) {
            an1DACRecapitiTmp[ i ] = toDAC( an1DTORecapiti );
            i++;
        }

        return an1DACRecapitiTmp;
    }

    @Override
    public List<An1DACRecapiti> toDAC(List<An1DTORecapiti> dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        List<An1DACRecapiti> list = new ArrayList<An1DACRecapiti>( dto.size() );
        for ( An1DTORecapiti an1DTORecapiti : dto ) {
            list.add( toDAC( an1DTORecapiti ) );
        }

        return list;
    }

    @Override
    public List<An1DACRecapiti> toDACList(An1DTORecapiti[] dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        List<An1DACRecapiti> list = new ArrayList<An1DACRecapiti>( dto.length );
        for ( An1DTORecapiti an1DTORecapiti : dto ) {
            list.add( toDAC( an1DTORecapiti ) );
        }

        return list;
    }

    @Override
    public An1DACRecapiti[] toDACArray(List<An1DTORecapiti> dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        An1DACRecapiti[] an1DACRecapitiTmp = new An1DACRecapiti[ dto.size() ];

        int i = 0;
        for ( An1DTORecapiti an1DTORecapiti : dto ) {
            an1DACRecapitiTmp[ i ] = toDAC( an1DTORecapiti );
            i++;
        }

        return an1DACRecapitiTmp;
    }

    /**
     * Updates dac in place and returns it. A null dto returns null without touching dac.
     */
    @Override
    public An1DACRecapiti copyFieldsFromDtoToDac(An1DTORecapiti dto , An1DACRecapiti dac) throws WebException {
        // dac must be non-null whenever dto is, because its setters run with no check on it.
        if ( dto == null ) {
            return null;
        }

        // Every field is overwritten, pkid and CRUD included, and so are null values from the dto.
        // Nothing already in dac survives for the fields listed here.
        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setDataIns( dto.getDataIns() );
        dac.setDataUpd( dto.getDataUpd() );
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        dac.setCountUpd( dto.getCountUpd() );
        dac.setDes( dto.getDes() );
        dac.setAccesso( cdtMapper.resolve( dto.getAccesso(), TerDACAccessi.class ) );
        dac.setAnagUnica( cdtMapper.resolve( dto.getAnagUnica(), An1DACAnagrafeUnica.class ) );
        dac.setFlgResidenza( dto.getFlgResidenza() );
        dac.setFlgCessato( dto.getFlgCessato() );
        dac.setEmail( dto.getEmail() );
        dac.setTelefono( dto.getTelefono() );
        dac.setCellulare( dto.getCellulare() );
        dac.setFax( dto.getFax() );
        dac.setCasellaPostale( dto.getCasellaPostale() );
        dac.setDataIni( dto.getDataIni() );
        dac.setDataFin( dto.getDataFin() );

        return dac;
    }
}
