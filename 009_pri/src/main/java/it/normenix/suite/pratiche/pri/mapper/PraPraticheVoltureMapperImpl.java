/*
 * Converts records between the PraDACPraticheVolture and PraDTOPraticheVolture types in both
 * directions, for single objects, arrays and lists. Every collection method checks for null and
 * then converts element by element through the single-object toDTO or toDAC, keeping the source
 * order. The DAC-to-DTO collection methods first hand the whole batch to
 * cdtMapper.loadUserLogCache. toDAC and copyFieldsFromDtoToDac copy the same set of fields and
 * differ only in where the target DAC comes from. Both helper mappers are held in fields and are
 * used by every call on this instance.
 */
package it.normenix.suite.pratiche.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.pratiche.pri.dto.PraDTOPraticheVolture;
import it.saga.pubblici.pratiche.PraDACPratiche;
import it.saga.pubblici.pratiche.PraDACPraticheDocumenti;
import it.saga.pubblici.pratiche.PraDACPraticheVolture;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACConces;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Implements the conversion methods of PraPraticheVoltureMapper; getInformazioni, called at the
 * end of toDTO, is not declared here and so comes from the superclass.
 */
public class PraPraticheVoltureMapperImpl extends PraPraticheVoltureMapper {

    /**
     * Both helper mappers come from the MapStruct factory once per instance, so every conversion
     * on this object uses the same two instances.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    @Override
    public PraDTOPraticheVolture[] toDTO(PraDACPraticheVolture[] dacs ) throws WebException {
        // A null array gives null, not an empty array; an empty array gives an empty array.
        if ( dacs == null ) {
            return null;
        }

        PraDTOPraticheVolture[] result = new PraDTOPraticheVolture[dacs.length];
        // Runs once with the whole source batch before the loop, while every slot of result is
        // still null; only after it do the per-element toDTO calls, which convert the user ids
        // with toCdtDTOUserLog, take place.
        cdtMapper.loadUserLogCache( result, dacs );

        // The index advances next to the for-each so that source element n lands in slot n; a null
        // source element leaves a null slot, because toDTO returns null for it.
        int i = 0;
        for ( PraDACPraticheVolture praDACPraticheVolture : dacs ) {
            result[i] = toDTO( praDACPraticheVolture );
            i++;
        }

        return result;
    }

    @Override
    public List<PraDTOPraticheVolture> toDTO(List<PraDACPraticheVolture> dacs ) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        // The list is presized to the source size, and each add keeps the source order; null
        // elements are added as null entries.
        List<PraDTOPraticheVolture> list = new ArrayList<PraDTOPraticheVolture>( dacs.size() );
        cdtMapper.loadUserLogCache( list, dacs );

        for ( PraDACPraticheVolture praDACPraticheVolture : dacs ) {
            list.add( toDTO( praDACPraticheVolture ) );
        }

        return list;
    }

    @Override
    public List<PraDTOPraticheVolture> toDTOList(PraDACPraticheVolture[] dacs ) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<PraDTOPraticheVolture> list = new ArrayList<PraDTOPraticheVolture>( dacs.length );
        // Same batch preparation as the other DAC-to-DTO collection methods, done before any
        // element is converted.
        cdtMapper.loadUserLogCache( list, dacs );

        for ( PraDACPraticheVolture praDACPraticheVolture : dacs ) {
            list.add( toDTO( praDACPraticheVolture ) );
        }

        return list;
    }

    @Override
    public PraDTOPraticheVolture[] toDTOArray(List<PraDACPraticheVolture> dacs ) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        PraDTOPraticheVolture[] result = new PraDTOPraticheVolture[dacs.size()];
        // As in the array version, the batch is passed over once before the loop fills the array.
        cdtMapper.loadUserLogCache( result, dacs );

        int i = 0;
        for ( PraDACPraticheVolture praDACPraticheVolture : dacs ) {
            result[i] = toDTO( praDACPraticheVolture );
            i++;
        }

        return result;
    }

    @Override
    public PraDACPraticheVolture toDAC(PraDTOPraticheVolture dto ) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // The target comes from cdtMapper.lookup rather than from a constructor; the setters below
        // need it to be non-null.
        PraDACPraticheVolture praDACPraticheVolture = cdtMapper.lookup( dto, PraDACPraticheVolture.class );

        // This runs before any field is copied, so each setter below writes after it.
        cdtMapper.resolveFakeProxy( dto, praDACPraticheVolture );

        praDACPraticheVolture.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        praDACPraticheVolture.setPkid( dto.getPkid() );
        praDACPraticheVolture.setCRUD( dto.getCRUD() );
        praDACPraticheVolture.setDataIns( dto.getDataIns() );
        praDACPraticheVolture.setDataUpd( dto.getDataUpd() );
        // On the DTO side the user ids are user-log objects, built by toCdtDTOUserLog in toDTO,
        // and here they are resolved back to Long values.
        praDACPraticheVolture.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        praDACPraticheVolture.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        praDACPraticheVolture.setCountUpd( dto.getCountUpd() );
        // The DTO holds these references in the form CdtMapper.toCdtDTOPkLite gives them, and
        // resolve turns each back into an object of the named DAC class.
        praDACPraticheVolture.setPratica( cdtMapper.resolve( dto.getPratica(), PraDACPratiche.class ) );
        praDACPraticheVolture.setPraDocNumattv( cdtMapper.resolve( dto.getPraDocNumattv(), PraDACPraticheDocumenti.class ) );
        praDACPraticheVolture.setPraDocNumric( cdtMapper.resolve( dto.getPraDocNumric(), PraDACPraticheDocumenti.class ) );
        praDACPraticheVolture.setDatexi( dto.getDatexi() );
        praDACPraticheVolture.setNomnot( dto.getNomnot() );
        praDACPraticheVolture.setNumrep( dto.getNumrep() );
        praDACPraticheVolture.setNumracc( dto.getNumracc() );
        praDACPraticheVolture.setLocreg( dto.getLocreg() );
        praDACPraticheVolture.setNote( dto.getNote() );
        praDACPraticheVolture.setDatcomp( dto.getDatcomp() );
        praDACPraticheVolture.setNumattv( dto.getNumattv() );
        praDACPraticheVolture.setTipatt( dto.getTipatt() );
        praDACPraticheVolture.setNumric( dto.getNumric() );
        praDACPraticheVolture.setDatric( dto.getDatric() );
        praDACPraticheVolture.setApplicazione( dto.getApplicazione() );
        praDACPraticheVolture.setCodiceTrasco( dto.getCodiceTrasco() );
        praDACPraticheVolture.setConces( cdtMapper.resolve( dto.getConces(), ApeDACConces.class ) );
        praDACPraticheVolture.setNprat( dto.getNprat() );

        // Runs after every field, setCountUpd included, has been copied, so it sees the DAC in its
        // final copied state.
        CdtMapper.resolveCountUpd( dto, praDACPraticheVolture );

        return praDACPraticheVolture;
    }

    @Override
    public PraDACPraticheVolture[] toDAC(PraDTOPraticheVolture[] dtos ) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        // Unlike the DAC-to-DTO direction, no batch preparation happens here; each element goes
        // straight to toDAC, and a null element gives a null slot.
        PraDACPraticheVolture[] result = new PraDACPraticheVolture[dtos.length];

        int i = 0;
        for ( PraDTOPraticheVolture praDTOPraticheVolture : dtos ) {
            result[i] = toDAC( praDTOPraticheVolture );
            i++;
        }

        return result;
    }

    @Override
    public List<PraDACPraticheVolture> toDAC(List<PraDTOPraticheVolture> dtos ) throws WebException  {
        if ( dtos == null ) {
            return null;
        }

        // The list is presized, and each add keeps the source order.
        List<PraDACPraticheVolture> list = new ArrayList<PraDACPraticheVolture>( dtos.size() );

        for ( PraDTOPraticheVolture praDTOPraticheVolture : dtos ) {
            list.add( toDAC( praDTOPraticheVolture ) );
        }

        return list;
    }

    @Override
    public List<PraDACPraticheVolture> toDACList(PraDTOPraticheVolture[] dtos ) throws WebException  {
        if ( dtos == null ) {
            return null;
        }

        // A null array gives null; otherwise each element is converted in order through toDAC.
        List<PraDACPraticheVolture> list = new ArrayList<PraDACPraticheVolture>( dtos.length );

        for ( PraDTOPraticheVolture praDTOPraticheVolture : dtos ) {
            list.add( toDAC( praDTOPraticheVolture ) );
        }

        return list;
    }

    @Override
    public PraDACPraticheVolture[] toDACArray(List<PraDTOPraticheVolture> dtos ) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        // The array has the list's size, and the index fills it in iteration order.
        PraDACPraticheVolture[] result = new PraDACPraticheVolture[dtos.size()];

        int i = 0;
        for ( PraDTOPraticheVolture praDTOPraticheVolture : dtos ) {
            result[i] = toDAC( praDTOPraticheVolture );
            i++;
        }

        return result;
    }

    @Override
    public PraDACPraticheVolture copyFieldsFromDtoToDac(PraDTOPraticheVolture dto, PraDACPraticheVolture dac ) throws WebException {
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
        dac.setPratica( cdtMapper.resolve( dto.getPratica(), PraDACPratiche.class ) );
        dac.setPraDocNumattv( cdtMapper.resolve( dto.getPraDocNumattv(), PraDACPraticheDocumenti.class ) );
        dac.setPraDocNumric( cdtMapper.resolve( dto.getPraDocNumric(), PraDACPraticheDocumenti.class ) );
        dac.setDatexi( dto.getDatexi() );
        dac.setNomnot( dto.getNomnot() );
        dac.setNumrep( dto.getNumrep() );
        dac.setNumracc( dto.getNumracc() );
        dac.setLocreg( dto.getLocreg() );
        dac.setNote( dto.getNote() );
        dac.setDatcomp( dto.getDatcomp() );
        dac.setNumattv( dto.getNumattv() );
        dac.setTipatt( dto.getTipatt() );
        dac.setNumric( dto.getNumric() );
        dac.setDatric( dto.getDatric() );
        dac.setApplicazione( dto.getApplicazione() );
        dac.setCodiceTrasco( dto.getCodiceTrasco() );
        dac.setConces( cdtMapper.resolve( dto.getConces(), ApeDACConces.class ) );
        dac.setNprat( dto.getNprat() );

        // As in toDAC, this comes last, after all fields have been copied into dac.
        CdtMapper.resolveCountUpd( dto, dac );

        return dac;
    }

    @Override
    public PraDTOPraticheVolture toDTO(PraDACPraticheVolture dacPraticheVolture ) throws WebException {
        if ( dacPraticheVolture == null ) {
            return null;
        }

        PraDTOPraticheVolture praDTOPraticheVolture = new PraDTOPraticheVolture();
        // resolveProxy receives the fresh DTO and the source; when it returns non-null, that
        // object is returned as it is, and all the field copies, getInformazioni and
        // resolveToString below are skipped.
        PraDTOPraticheVolture target = cdtMapper.resolveProxy( praDTOPraticheVolture, dacPraticheVolture );

        if ( target != null ) {
            return target;
        }

        praDTOPraticheVolture.setMessages( msgMessagesMapper.toMsgDTOContainer( dacPraticheVolture.getMessages() ) );
        praDTOPraticheVolture.setCRUD( dacPraticheVolture.getCRUD() );
        praDTOPraticheVolture.setPkid( dacPraticheVolture.getPkid() );
        praDTOPraticheVolture.setDataIns( dacPraticheVolture.getDataIns() );
        // User ids go from the DAC's values to user-log DTOs; toDAC reverses this with resolve to
        // Long.
        praDTOPraticheVolture.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dacPraticheVolture.getIdUtenteIns() ) );
        praDTOPraticheVolture.setDataUpd( dacPraticheVolture.getDataUpd() );
        praDTOPraticheVolture.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dacPraticheVolture.getIdUtenteUpd() ) );
        praDTOPraticheVolture.setCountUpd( dacPraticheVolture.getCountUpd() );
        praDTOPraticheVolture.setDatexi( dacPraticheVolture.getDatexi() );
        praDTOPraticheVolture.setNomnot( dacPraticheVolture.getNomnot() );
        praDTOPraticheVolture.setNumrep( dacPraticheVolture.getNumrep() );
        praDTOPraticheVolture.setNumracc( dacPraticheVolture.getNumracc() );
        praDTOPraticheVolture.setLocreg( dacPraticheVolture.getLocreg() );
        praDTOPraticheVolture.setNote( dacPraticheVolture.getNote() );
        praDTOPraticheVolture.setDatcomp( dacPraticheVolture.getDatcomp() );
        praDTOPraticheVolture.setNumattv( dacPraticheVolture.getNumattv() );
        praDTOPraticheVolture.setTipatt( dacPraticheVolture.getTipatt() );
        praDTOPraticheVolture.setNumric( dacPraticheVolture.getNumric() );
        praDTOPraticheVolture.setDatric( dacPraticheVolture.getDatric() );
        praDTOPraticheVolture.setApplicazione( dacPraticheVolture.getApplicazione() );
        praDTOPraticheVolture.setCodiceTrasco( dacPraticheVolture.getCodiceTrasco() );
        // Related records are reduced to a light form through CdtMapper.toCdtDTOPkLite rather than
        // fully mapped; toDAC resolves them back with cdtMapper.resolve.
        praDTOPraticheVolture.setPratica( CdtMapper.toCdtDTOPkLite( dacPraticheVolture.getPratica() ) );
        praDTOPraticheVolture.setPraDocNumattv( CdtMapper.toCdtDTOPkLite( dacPraticheVolture.getPraDocNumattv() ) );
        praDTOPraticheVolture.setPraDocNumric( CdtMapper.toCdtDTOPkLite( dacPraticheVolture.getPraDocNumric() ) );
        praDTOPraticheVolture.setNprat( dacPraticheVolture.getNprat() );
        praDTOPraticheVolture.setConces( CdtMapper.toCdtDTOPkLite( dacPraticheVolture.getConces() ) );
        // Derived from the whole source DAC rather than copied from one of its fields, and it has
        // no counterpart in toDAC or copyFieldsFromDtoToDac.
        praDTOPraticheVolture.setInformazioni( getInformazioni( dacPraticheVolture ) );

        // Runs last, once every field of the DTO has been filled.
        CdtMapper.resolveToString( praDTOPraticheVolture, dacPraticheVolture );

        return praDTOPraticheVolture;
    }
}
