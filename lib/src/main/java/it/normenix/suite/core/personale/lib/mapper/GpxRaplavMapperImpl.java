/*
 * Converts employment relationships between the GpxDACRaplav persistence form and the GpxDTORaplav
 * transfer form, and also into the reduced GpxDTORaplavRow. Each batch method sizes its result to
 * the input and passes every element to the matching single-item method, so all field rules live
 * in the single-item methods. Going toward the DTO, references become lite key objects and user
 * ids become user-log objects. Going toward the DAC, cdtMapper resolves each reference back to its
 * DAC class. The person is converted by GpxPersonaMapper in both directions, and the three
 * collaborator fields are shared by every call on one instance.
 */
package it.normenix.suite.core.personale.lib.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.personale.lib.dto.GpxDTORaplav;
import it.normenix.suite.core.personale.lib.dto.custom.GpxDTORaplavRow;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.saga.pubblici.personale.dac.GpxDACEredita;
import it.saga.pubblici.personale.dac.GpxDACEvrlav;
import it.saga.pubblici.personale.dac.GpxDACGrppaga;
import it.saga.pubblici.personale.dac.GpxDACLivello;
import it.saga.pubblici.personale.dac.GpxDACRaplav;
import it.saga.pubblici.personale.dac.GpxDACTpprovv;
import it.saga.pubblici.personale.dac.GpxDACTprlav;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/** Converts between GpxDACRaplav and GpxDTORaplav; references and user logs go through CdtMapper, messages through MsgMessagesMapper. */
public class GpxRaplavMapperImpl extends GpxRaplavMapper {

    /**
     * Mappers.getMapper returns MapStruct's generated implementation, so these collaborators are
     * obtained once, when this mapper is constructed. cdtMapper serves the instance calls below,
     * while toCdtDTOPkLite, resolveToString and resolveCountUpd are static calls on the CdtMapper
     * class.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );
    private final GpxPersonaMapper gpxPersonaMapper = Mappers.getMapper( GpxPersonaMapper.class );

    /**
     * Builds a new DTO and first hands it, with the source, to cdtMapper.resolveProxy. When that
     * call returns an object, that object is returned as is and none of the field copies below
     * run. A null source gives null.
     */
    @Override
    public GpxDTORaplav toDTO(GpxDACRaplav dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        GpxDTORaplav gpxDTORaplav = new GpxDTORaplav();

        GpxDTORaplav target = cdtMapper.resolveProxy( gpxDTORaplav, dac );
        if ( target != null ) {
            return target;
        }

        gpxDTORaplav.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        gpxDTORaplav.setCRUD( dac.getCRUD() );
        gpxDTORaplav.setPkid( dac.getPkid() );
        gpxDTORaplav.setDataIns( dac.getDataIns() );
        // User ids go through the instance cdtMapper and come out as user-log objects; the Long
        // values are not copied directly.
        gpxDTORaplav.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        gpxDTORaplav.setDataUpd( dac.getDataUpd() );
        gpxDTORaplav.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        gpxDTORaplav.setCountUpd( dac.getCountUpd() );
        // The person is converted in full by GpxPersonaMapper rather than reduced to a key like
        // the lookup references.
        gpxDTORaplav.setPersona( gpxPersonaMapper.toDTO( dac.getPersona() ) );
        gpxDTORaplav.setNumMatricola( dac.getNumMatricola() );
        // Each lookup reference is reduced by the static toCdtDTOPkLite. evfine and evinizio share
        // one DAC type, as do tpprovvini and tpprovvfine (see toDAC), but each is kept in its own
        // field.
        gpxDTORaplav.setTprlav( CdtMapper.toCdtDTOPkLite( dac.getTprlav() ) );
        gpxDTORaplav.setGrppaga( CdtMapper.toCdtDTOPkLite( dac.getGrppaga() ) );
        gpxDTORaplav.setDtaInizio( dac.getDtaInizio() );
        gpxDTORaplav.setDtaFine( dac.getDtaFine() );
        gpxDTORaplav.setEvfine( CdtMapper.toCdtDTOPkLite( dac.getEvfine() ) );
        gpxDTORaplav.setEvinizio( CdtMapper.toCdtDTOPkLite( dac.getEvinizio() ) );
        gpxDTORaplav.setCategecon( CdtMapper.toCdtDTOPkLite( dac.getCategecon() ) );
        gpxDTORaplav.setTpprovvini( CdtMapper.toCdtDTOPkLite( dac.getTpprovvini() ) );
        gpxDTORaplav.setTpprovvfine( CdtMapper.toCdtDTOPkLite( dac.getTpprovvfine() ) );
        gpxDTORaplav.setFlgDetrtfr2008( dac.getFlgDetrtfr2008() );
        gpxDTORaplav.setFlgObbltfrfontes( dac.getFlgObbltfrfontes() );
        gpxDTORaplav.setFlgRate730cong( dac.getFlgRate730cong() );
        gpxDTORaplav.setFlgTd2anni( dac.getFlgTd2anni() );
        gpxDTORaplav.setCodModcong( dac.getCodModcong() );
        gpxDTORaplav.setLastRL( dac.isLastRL() );
        // eredita exists only in this mapper; the budget variant in GpxRaplavbpMapperImpl has no
        // such field.
        gpxDTORaplav.setEredita( CdtMapper.toCdtDTOPkLite( dac.getEredita() ) );

        // Runs after every setter, so it receives the fully populated DTO together with its
        // source.
        CdtMapper.resolveToString( gpxDTORaplav, dac );

        return gpxDTORaplav;
    }

    /**
     * The result has the source's length and i advances with the loop, so slot i holds the
     * conversion of dacs[i]. A null element gives a null slot: three sources with the second null
     * give {dto, null, dto}.
     */
    @Override
    public GpxDTORaplav[] toDTO(GpxDACRaplav[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTORaplav[] gpxDTORaplavTmp = new GpxDTORaplav[dacs.length];
        // Called once for the whole batch, with the still empty target and every source, before
        // any element's user ids are converted in toDTO.
        cdtMapper.loadUserLogCache( gpxDTORaplavTmp, dacs );

        int i = 0;
        for ( GpxDACRaplav gpxDACRaplav : dacs ) {
            gpxDTORaplavTmp[i] = toDTO( gpxDACRaplav );
            i++;
        }

        return gpxDTORaplavTmp;
    }

    /**
     * Same pattern for lists: order is kept, and null elements become null entries.
     */
    @Override
    public List<GpxDTORaplav> toDTO(List<GpxDACRaplav> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTORaplav> list = new ArrayList<>( dacs.size() );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACRaplav gpxDACRaplav : dacs ) {
            list.add( toDTO( gpxDACRaplav ) );
        }

        return list;
    }

    /**
     * Array in, list out, with the same single loadUserLogCache call placed before the loop.
     */
    @Override
    public List<GpxDTORaplav> toDTOList(GpxDACRaplav[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTORaplav> list = new ArrayList<>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACRaplav gpxDACRaplav : dacs ) {
            list.add( toDTO( gpxDACRaplav ) );
        }

        return list;
    }

    /**
     * List in, array out; the array is sized from dacs.size() and filled in iteration order.
     */
    @Override
    public GpxDTORaplav[] toDTOArray(List<GpxDACRaplav> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTORaplav[] gpxDTORaplavTmp = new GpxDTORaplav[dacs.size()];
        cdtMapper.loadUserLogCache( gpxDTORaplavTmp, dacs );

        int i = 0;
        for ( GpxDACRaplav gpxDACRaplav : dacs ) {
            gpxDTORaplavTmp[i] = toDTO( gpxDACRaplav );
            i++;
        }

        return gpxDTORaplavTmp;
    }

    /**
     * Takes the DAC instance from cdtMapper.lookup instead of constructing one, passes it with the
     * DTO to resolveFakeProxy, then overwrites its fields from the DTO. Unlike toDTO, there is no
     * early return, so every setter below runs.
     */
    @Override
    public GpxDACRaplav toDAC(GpxDTORaplav dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        GpxDACRaplav gpxDACRaplav = cdtMapper.lookup( dto, GpxDACRaplav.class );

        cdtMapper.resolveFakeProxy( dto, gpxDACRaplav );

        gpxDACRaplav.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        gpxDACRaplav.setPkid( dto.getPkid() );
        gpxDACRaplav.setCRUD( dto.getCRUD() );
        gpxDACRaplav.setDataIns( dto.getDataIns() );
        gpxDACRaplav.setDataUpd( dto.getDataUpd() );
        // User-log objects are turned back into Long ids by resolve, using the Long class token.
        gpxDACRaplav.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        gpxDACRaplav.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        gpxDACRaplav.setCountUpd( dto.getCountUpd() );
        // The person is rebuilt by GpxPersonaMapper.toDAC. For the references below, the class
        // token picks the DAC type: evfine and evinizio both become GpxDACEvrlav, and tpprovvini
        // and tpprovvfine both become GpxDACTpprovv.
        gpxDACRaplav.setPersona( gpxPersonaMapper.toDAC( dto.getPersona() ) );
        gpxDACRaplav.setNumMatricola( dto.getNumMatricola() );
        gpxDACRaplav.setTprlav( cdtMapper.resolve( dto.getTprlav(), GpxDACTprlav.class ) );
        gpxDACRaplav.setGrppaga( cdtMapper.resolve( dto.getGrppaga(), GpxDACGrppaga.class ) );
        gpxDACRaplav.setDtaInizio( dto.getDtaInizio() );
        gpxDACRaplav.setDtaFine( dto.getDtaFine() );
        gpxDACRaplav.setEvfine( cdtMapper.resolve( dto.getEvfine(), GpxDACEvrlav.class ) );
        gpxDACRaplav.setEvinizio( cdtMapper.resolve( dto.getEvinizio(), GpxDACEvrlav.class ) );
        gpxDACRaplav.setCategecon( cdtMapper.resolve( dto.getCategecon(), GpxDACLivello.class ) );
        gpxDACRaplav.setTpprovvini( cdtMapper.resolve( dto.getTpprovvini(), GpxDACTpprovv.class ) );
        gpxDACRaplav.setTpprovvfine( cdtMapper.resolve( dto.getTpprovvfine(), GpxDACTpprovv.class ) );
        gpxDACRaplav.setFlgDetrtfr2008( dto.getFlgDetrtfr2008() );
        gpxDACRaplav.setFlgObbltfrfontes( dto.getFlgObbltfrfontes() );
        gpxDACRaplav.setFlgRate730cong( dto.getFlgRate730cong() );
        gpxDACRaplav.setFlgTd2anni( dto.getFlgTd2anni() );
        gpxDACRaplav.setCodModcong( dto.getCodModcong() );
        gpxDACRaplav.setLastRL( dto.isLastRL() );
        gpxDACRaplav.setEredita( cdtMapper.resolve( dto.getEredita(), GpxDACEredita.class ) );

        // Runs last, after countUpd has been copied by the plain setter above, so any value it
        // writes is not overwritten by that copy.
        CdtMapper.resolveCountUpd( dto, gpxDACRaplav );

        return gpxDACRaplav;
    }

    /**
     * The DAC batch methods make no loadUserLogCache call; each element simply goes through toDAC,
     * and null elements give null.
     */
    @Override
    public GpxDACRaplav[] toDAC(GpxDTORaplav[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACRaplav[] gpxDACRaplavTmp = new GpxDACRaplav[dtos.length];

        int i = 0;
        for ( GpxDTORaplav gpxDTORaplav : dtos ) {
            gpxDACRaplavTmp[i] = toDAC( gpxDTORaplav );
            i++;
        }

        return gpxDACRaplavTmp;
    }

    @Override
    public List<GpxDACRaplav> toDAC(List<GpxDTORaplav> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACRaplav> list = new ArrayList<>( dtos.size() );
        for ( GpxDTORaplav gpxDTORaplav : dtos ) {
            list.add( toDAC( gpxDTORaplav ) );
        }

        return list;
    }

    @Override
    public List<GpxDACRaplav> toDACList(GpxDTORaplav[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACRaplav> list = new ArrayList<>( dtos.length );
        for ( GpxDTORaplav gpxDTORaplav : dtos ) {
            list.add( toDAC( gpxDTORaplav ) );
        }

        return list;
    }

    @Override
    public GpxDACRaplav[] toDACArray(List<GpxDTORaplav> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACRaplav[] gpxDACRaplavTmp = new GpxDACRaplav[dtos.size()];

        int i = 0;
        for ( GpxDTORaplav gpxDTORaplav : dtos ) {
            gpxDACRaplavTmp[i] = toDAC( gpxDTORaplav );
            i++;
        }

        return gpxDACRaplavTmp;
    }

    /**
     * Fills a caller-supplied DAC with the same steps as toDAC, minus the lookup, and returns that
     * same object. A null dto returns null and leaves dac untouched.
     */
    @Override
    public GpxDACRaplav copyFieldsFromDtoToDac(GpxDTORaplav dto, GpxDACRaplav dac) throws WebException {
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
        dac.setPersona( gpxPersonaMapper.toDAC( dto.getPersona() ) );
        dac.setNumMatricola( dto.getNumMatricola() );
        dac.setTprlav( cdtMapper.resolve( dto.getTprlav(), GpxDACTprlav.class ) );
        dac.setGrppaga( cdtMapper.resolve( dto.getGrppaga(), GpxDACGrppaga.class ) );
        dac.setDtaInizio( dto.getDtaInizio() );
        dac.setDtaFine( dto.getDtaFine() );
        dac.setEvfine( cdtMapper.resolve( dto.getEvfine(), GpxDACEvrlav.class ) );
        dac.setEvinizio( cdtMapper.resolve( dto.getEvinizio(), GpxDACEvrlav.class ) );
        dac.setCategecon( cdtMapper.resolve( dto.getCategecon(), GpxDACLivello.class ) );
        dac.setTpprovvini( cdtMapper.resolve( dto.getTpprovvini(), GpxDACTpprovv.class ) );
        dac.setTpprovvfine( cdtMapper.resolve( dto.getTpprovvfine(), GpxDACTpprovv.class ) );
        dac.setFlgDetrtfr2008( dto.getFlgDetrtfr2008() );
        dac.setFlgObbltfrfontes( dto.getFlgObbltfrfontes() );
        dac.setFlgRate730cong( dto.getFlgRate730cong() );
        dac.setFlgTd2anni( dto.getFlgTd2anni() );
        dac.setCodModcong( dto.getCodModcong() );
        dac.setLastRL( dto.isLastRL() );
        dac.setEredita( cdtMapper.resolve( dto.getEredita(), GpxDACEredita.class ) );

        CdtMapper.resolveCountUpd( dto, dac );

        return dac;
    }

    /**
     * Builds a grid row carrying only the audit fields, messages, number, dates, tprlav, evfine,
     * and the person's name and fiscal code. No resolveProxy or resolveToString step is taken, so
     * a non-null source always yields a new row.
     */
    @Override
    public GpxDTORaplavRow toDTORapLavRow(GpxDACRaplav dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        GpxDTORaplavRow gpxDTORaplavRow = new GpxDTORaplavRow();

        // Name and fiscal code are read through persona and anagUnica with null checks. A
        // relationship without a person gets both values null, while the remaining fields are
        // still copied.
        gpxDTORaplavRow.setNominativo( dacPersonaAnagUnicaNominativo( dac ) );
        gpxDTORaplavRow.setCodiceFiscale( dacPersonaAnagUnicaCodiceFiscale( dac ) );
        gpxDTORaplavRow.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        gpxDTORaplavRow.setCRUD( dac.getCRUD() );
        gpxDTORaplavRow.setPkid( dac.getPkid() );
        gpxDTORaplavRow.setDataIns( dac.getDataIns() );
        gpxDTORaplavRow.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        gpxDTORaplavRow.setDataUpd( dac.getDataUpd() );
        gpxDTORaplavRow.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        gpxDTORaplavRow.setCountUpd( dac.getCountUpd() );
        gpxDTORaplavRow.setNumMatricola( dac.getNumMatricola() );
        gpxDTORaplavRow.setDtaInizio( dac.getDtaInizio() );
        gpxDTORaplavRow.setDtaFine( dac.getDtaFine() );
        gpxDTORaplavRow.setTprlav( CdtMapper.toCdtDTOPkLite( dac.getTprlav() ) );
        gpxDTORaplavRow.setEvfine( CdtMapper.toCdtDTOPkLite( dac.getEvfine() ) );

        return gpxDTORaplavRow;
    }

    /**
     * Returns null when either persona or its anagUnica is missing, instead of letting the chained
     * getters throw. For example, a present persona with a null anagUnica gives null.
     */
    private String dacPersonaAnagUnicaNominativo(GpxDACRaplav gpxDACRaplav) {
        if ( gpxDACRaplav.getPersona() == null || gpxDACRaplav.getPersona().getAnagUnica() == null ) {
            return null;
        }
        return gpxDACRaplav.getPersona().getAnagUnica().getNominativo();
    }

    /**
     * Same null-safe walk as the helper above, reading the fiscal code instead.
     */
    private String dacPersonaAnagUnicaCodiceFiscale(GpxDACRaplav gpxDACRaplav) {
        if ( gpxDACRaplav.getPersona() == null || gpxDACRaplav.getPersona().getAnagUnica() == null ) {
            return null;
        }
        return gpxDACRaplav.getPersona().getAnagUnica().getCodiceFiscale();
    }
}
