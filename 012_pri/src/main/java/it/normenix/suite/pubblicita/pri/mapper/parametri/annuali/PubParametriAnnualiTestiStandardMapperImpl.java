/*
 * Converts annual-parameter DAC records to and from the standard-texts DTO, one at a time or as
 * arrays and lists. Each collection method checks for null and then passes every element, in
 * order, to the single-element method, so output size and order match the input. DAC to DTO either
 * returns what resolveProxy yields or copies audit data, user logs, messages and the year, then
 * calls resolveToString. DTO to DAC fills the object that cdtMapper.lookup returns, or the one
 * passed to copyFieldsFromDtoToDac. Both directions share the two helper mappers held in the
 * fields.
 */
package it.normenix.suite.pubblicita.pri.mapper.parametri.annuali;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.pubblicita.pri.dto.parametri.annuali.PubDTOParametriAnnualiTestiStandard;
import it.saga.pubblici.pubblicita.PubDACParametriAnnuali;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Every DTO-to-DAC path here ends by calling resolveCountUpd.
 */
public class PubParametriAnnualiTestiStandardMapperImpl extends PubParametriAnnualiTestiStandardMapper {

    /**
     * Each instance holds its own helper mappers: cdtMapper handles proxies, user logs, lookup and
     * the user-log cache, and msgMessagesMapper converts message containers.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    @Override
    public PubDTOParametriAnnualiTestiStandard toDTO(PubDACParametriAnnuali dac) throws WebException {
        // A null DAC gives a null DTO; the collection methods rely on this too, so a null element
        // becomes a null slot or entry.
        if ( dac == null ) {
            return null;
        }

        PubDTOParametriAnnualiTestiStandard pubDTOParametriAnnualiTestiStandard = new PubDTOParametriAnnualiTestiStandard();
        // When resolveProxy returns a non-null DTO, that object is returned as is, and the fresh
        // DTO built just above is dropped with none of its fields set.
        final PubDTOParametriAnnualiTestiStandard target = cdtMapper.resolveProxy( pubDTOParametriAnnualiTestiStandard, dac );
        if(target != null) {
            return target;
        }

        pubDTOParametriAnnualiTestiStandard.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        pubDTOParametriAnnualiTestiStandard.setCRUD( dac.getCRUD() );
        pubDTOParametriAnnualiTestiStandard.setPkid( dac.getPkid() );
        pubDTOParametriAnnualiTestiStandard.setDataIns( dac.getDataIns() );
        // Audit user ids go out as CdtDTOUserLog; toDAC turns them back into Long through
        // cdtMapper.resolve.
        pubDTOParametriAnnualiTestiStandard.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        pubDTOParametriAnnualiTestiStandard.setDataUpd( dac.getDataUpd() );
        pubDTOParametriAnnualiTestiStandard.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        pubDTOParametriAnnualiTestiStandard.setCountUpd( dac.getCountUpd() );
        pubDTOParametriAnnualiTestiStandard.setAnno( dac.getAnno() );
        // resolveToString runs only after every field is set, so it sees the filled DTO next to
        // its source.
        CdtMapper.resolveToString(pubDTOParametriAnnualiTestiStandard, dac);
        
        return pubDTOParametriAnnualiTestiStandard;
    }

    @Override
    public PubDTOParametriAnnualiTestiStandard[] toDTO(PubDACParametriAnnuali[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        // The result has one slot per input; for three DACs, slot i holds toDTO of DAC i, and a
        // null DAC leaves its slot null.
        PubDTOParametriAnnualiTestiStandard[] result = new PubDTOParametriAnnualiTestiStandard[dacs.length];
        // The user-log cache is loaded once, with the whole target and source, before any element
        // is converted, so every per-element user-log conversion runs after it; the DTO-to-DAC
        // methods make no such call.
        cdtMapper.loadUserLogCache( result, dacs );
        int i = 0;
        for ( PubDACParametriAnnuali pubDACParametriAnnuali : dacs ) {
            result[i] = toDTO( pubDACParametriAnnuali );
            i++;
        }

        return result;
    }

    @Override
    public List<PubDTOParametriAnnualiTestiStandard> toDTO(List<PubDACParametriAnnuali> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        // The capacity only presizes the list; it starts empty, add keeps input order, and an
        // empty input gives an empty list.
        List<PubDTOParametriAnnualiTestiStandard> list = new ArrayList<PubDTOParametriAnnualiTestiStandard>( dacs.size() );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( PubDACParametriAnnuali pubDACParametriAnnuali : dacs ) {
            list.add( toDTO( pubDACParametriAnnuali ) );
        }

        return list;
    }

    @Override
    public List<PubDTOParametriAnnualiTestiStandard> toDTOList(PubDACParametriAnnuali[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<PubDTOParametriAnnualiTestiStandard> list = new ArrayList<PubDTOParametriAnnualiTestiStandard>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( PubDACParametriAnnuali pubDACParametriAnnuali : dacs ) {
            list.add( toDTO( pubDACParametriAnnuali ) );
        }

        return list;
    }

    @Override
    public PubDTOParametriAnnualiTestiStandard[] toDTOArray(List<PubDACParametriAnnuali> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        PubDTOParametriAnnualiTestiStandard[] result = new PubDTOParametriAnnualiTestiStandard[dacs.size()];
        cdtMapper.loadUserLogCache( result, dacs );
        int i = 0;
        for ( PubDACParametriAnnuali pubDACParametriAnnuali : dacs ) {
            result[i] = toDTO( pubDACParametriAnnuali );
            i++;
        }
        return result;
    }

    @Override
    public PubDACParametriAnnuali toDAC(PubDTOParametriAnnualiTestiStandard dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // The DAC to fill comes from lookup with the DTO and the class, not from a constructor.
        PubDACParametriAnnuali pubDACParametriAnnuali = cdtMapper.lookup( dto, PubDACParametriAnnuali.class );

        // resolveFakeProxy gets the DAC before any field is copied onto it.
        cdtMapper.resolveFakeProxy( dto, pubDACParametriAnnuali );

        pubDACParametriAnnuali.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        pubDACParametriAnnuali.setPkid( dto.getPkid() );
        pubDACParametriAnnuali.setCRUD( dto.getCRUD() );
        pubDACParametriAnnuali.setDataIns( dto.getDataIns() );
        pubDACParametriAnnuali.setDataUpd( dto.getDataUpd() );
        pubDACParametriAnnuali.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        pubDACParametriAnnuali.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        // countUpd is copied here, and resolveCountUpd is then called with the DAC fully filled.
        pubDACParametriAnnuali.setCountUpd( dto.getCountUpd() );
        pubDACParametriAnnuali.setAnno( dto.getAnno() );

        CdtMapper.resolveCountUpd(dto, pubDACParametriAnnuali);

        return pubDACParametriAnnuali;
    }

    @Override
    public PubDACParametriAnnuali[] toDAC(PubDTOParametriAnnualiTestiStandard[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        // Same element-by-element shape as the array toDTO, with no user-log cache load.
        PubDACParametriAnnuali[] pubDACParametriAnnualiTmp = new PubDACParametriAnnuali[dtos.length];
        int i = 0;
        for ( PubDTOParametriAnnualiTestiStandard pubDTOParametriAnnualiTestiStandard : dtos ) {
            pubDACParametriAnnualiTmp[i] = toDAC( pubDTOParametriAnnualiTestiStandard );
            i++;
        }

        return pubDACParametriAnnualiTmp;
    }

    @Override
    public List<PubDACParametriAnnuali> toDAC(List<PubDTOParametriAnnualiTestiStandard> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<PubDACParametriAnnuali> list = new ArrayList<PubDACParametriAnnuali>( dtos.size() );
        for ( PubDTOParametriAnnualiTestiStandard pubDTOParametriAnnualiTestiStandard : dtos ) {
            list.add( toDAC( pubDTOParametriAnnualiTestiStandard ) );
        }

        return list;
    }

    @Override
    public List<PubDACParametriAnnuali> toDACList(PubDTOParametriAnnualiTestiStandard[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<PubDACParametriAnnuali> list = new ArrayList<PubDACParametriAnnuali>( dtos.length );
        for ( PubDTOParametriAnnualiTestiStandard pubDTOParametriAnnualiTestiStandard : dtos ) {
            list.add( toDAC( pubDTOParametriAnnualiTestiStandard ) );
        }

        return list;
    }

    @Override
    public PubDACParametriAnnuali[] toDACArray(List<PubDTOParametriAnnualiTestiStandard> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        PubDACParametriAnnuali[] pubDACParametriAnnualiTmp = new PubDACParametriAnnuali[dtos.size()];
        int i = 0;
        for ( PubDTOParametriAnnualiTestiStandard pubDTOParametriAnnualiTestiStandard : dtos ) {
            pubDACParametriAnnualiTmp[i] = toDAC( pubDTOParametriAnnualiTestiStandard );
            i++;
        }
        return pubDACParametriAnnualiTmp;
    }

    @Override
    public PubDACParametriAnnuali copyFieldsFromDtoToDac(PubDTOParametriAnnualiTestiStandard dto, PubDACParametriAnnuali dac) throws WebException {
        // A null DTO returns null and leaves dac unchanged; otherwise the given dac is filled in
        // place and that same object is returned, with no lookup.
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
        // Same fields, in the same order, as in toDAC.
        dac.setAnno( dto.getAnno() );


        CdtMapper.resolveCountUpd(dto, dac);
        
        return dac;
    }
}
