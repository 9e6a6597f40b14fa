-- Protocol (011): the default AOO, with a filing plan (titolario) of three levels.
MERGE INTO "ProDACAoo" ("codice", "des", "flgDefault", "livelloClassificazione", "desLivelliClassificazione") KEY ("codice")
VALUES ('AOO', 'Area organizzativa omogenea', TRUE, 3, 'Titolo|Classe|Sottoclasse');
